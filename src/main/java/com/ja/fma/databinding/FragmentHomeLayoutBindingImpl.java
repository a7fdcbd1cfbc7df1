/*
 * Concrete binding for the home layout. It locates fifteen views once in the constructor, the root
 * plus fourteen mapped ids, and hands them to the superclass. With no variables or expressions,
 * its single dirty bit only lets the base class's rebind cycle run once and clear it.
 */
package com.ja.fma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view here is found by id, at slots 1 to 14. Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeBanner, 1);
        sViewsWithIds.put(R.id.homeFileTotalTV, 2);
        sViewsWithIds.put(R.id.homeStockTotalTV, 3);
        sViewsWithIds.put(R.id.homeAssetsTotalTV, 4);
        sViewsWithIds.put(R.id.homeAssetsTotalTextTV, 5);
        sViewsWithIds.put(R.id.homeAssetsQuantityTV, 6);
        sViewsWithIds.put(R.id.homePageLayout02, 7);
        sViewsWithIds.put(R.id.homeChat1, 8);
        sViewsWithIds.put(R.id.homePieChart, 9);
        sViewsWithIds.put(R.id.homeAssetsTypeNextImg, 10);
        sViewsWithIds.put(R.id.homePageLayout04, 11);
        sViewsWithIds.put(R.id.home_model_title, 12);
        sViewsWithIds.put(R.id.home_model_line, 13);
        sViewsWithIds.put(R.id.homeFunctionModel, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root plus the fourteen mapped views. Adding an id to the layout
        // needs both a new entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was mapped to; for example, homeAssetsQuantityTV
        // comes from slot 6 because R.id.homeAssetsQuantityTV was put with 6. If a view's type
        // changes in the layout, its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.youth.banner.Banner) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is found by tag, so its tag alone is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and just marks one pending pass.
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
            // No variables are declared, so the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the mask makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
