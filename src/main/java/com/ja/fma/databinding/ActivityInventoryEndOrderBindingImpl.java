package com.ja.fma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;

/**
 * Only locates the views with an id (the title bar's views come from an <include> and are not
 * part of this binding). With no expressions, a binding pass just clears the dirty flag.
 */
public class ActivityInventoryEndOrderBindingImpl extends ActivityInventoryEndOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the views' order in the layout, from 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inventoryEndNoTV, 1);
        sViewsWithIds.put(R.id.inventoryPrintTimeTV, 2);
        sViewsWithIds.put(R.id.inventoryEndDeptTV, 3);
        sViewsWithIds.put(R.id.launchEndDeptTV, 4);
        sViewsWithIds.put(R.id.inventoryEndPersonTV, 5);
        sViewsWithIds.put(R.id.countedEndNumberTV, 6);
        sViewsWithIds.put(R.id.pointEndNumberTV, 7);
        sViewsWithIds.put(R.id.differencesEndNumberTV, 8);
        sViewsWithIds.put(R.id.inventoryOrderRecycler, 9);
        sViewsWithIds.put(R.id.inventoryPersonRecycler, 10);
        sViewsWithIds.put(R.id.inventoryCreateDeptTV, 11);
        sViewsWithIds.put(R.id.inventoryCreateUserTV, 12);
        sViewsWithIds.put(R.id.inventoryCreateTimeTV, 13);
        sViewsWithIds.put(R.id.inventoryCheckDeptTV, 14);
        sViewsWithIds.put(R.id.inventoryCheckUserTV, 15);
        sViewsWithIds.put(R.id.inventoryCheckTimeTV, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInventoryEndOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and the views with an id at 1 to 16. These must match the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryEndOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; resetting the flags marks the pass as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
