package com.ja.fma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ja.fma.R;
import com.ja.fma.model.InventoryOrder;

/**
 * Copies the InventoryOrder fields into nine text views; the four counts are shown through
 * String.valueOf. The result text, the type text, the sections and the two lists are only located
 * by id, and the activity fills them itself.
 */
public class ActivityInventoryRecordBindingImpl extends ActivityInventoryRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 10–16. Slots 0–9 hold the root
        // and the nine text views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordInventoryTypeTV, 10);
        sViewsWithIds.put(R.id.inventoryResultsTV, 11);
        sViewsWithIds.put(R.id.inventoryRecordLinear, 12);
        sViewsWithIds.put(R.id.inventoryLossAssetsLinear, 13);
        sViewsWithIds.put(R.id.inventoryRecordsRecycler, 14);
        sViewsWithIds.put(R.id.panyingLinear, 15);
        sViewsWithIds.put(R.id.recordsPanyingAssetsRecycler, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInventoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: the root at 0, bound texts at 1–9 and id-only views
        // at 10–16. Any change here must match the slot casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to find bound views while mapping. Clearing them leaves the
        // views' tags free.
        this.mboundView0.setTag(null);
        this.recordCheckNameTV.setTag(null);
        this.recordCheckNoTV.setTag(null);
        this.recordCheckTimeTV.setTag(null);
        this.recordCheckTotalTV.setTag(null);
        this.recordCreateNameTV.setTag(null);
        this.recordCreateTimeTV.setTag(null);
        this.recordPanyingNumberTV.setTag(null);
        this.recordWaitTotalTV.setTag(null);
        this.recordYTotalTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass runs even before a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag. executeBindings tests 0x3, so this forces a full
                // rebind with no variable change.
                mDirtyFlags = 0x2L;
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
        // 3 is the variable id for inventoryOrderBean. Any other id returns false.
        if (3 == variableId) {
            setInventoryOrderBean((InventoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryOrderBean(@Nullable InventoryOrder InventoryOrderBean) {
        this.mInventoryOrderBean = InventoryOrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set under the lock before the rebind request, so the next executeBindings is
        // sure to see it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under one lock. A setter that runs during this pass sets
            // them again and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryOrder inventoryOrderBean = mInventoryOrderBean;
        java.lang.String inventoryOrderBeanCheckNo = null;
        java.lang.String inventoryOrderBeanCheckName = null;
        java.lang.String inventoryOrderBeanCreateName = null;
        java.lang.String inventoryOrderBeanCreateTime = null;
        java.lang.String inventoryOrderBeanCheckTime = null;
        int inventoryOrderBeanCheckTotal = 0;
        java.lang.String stringValueOfInventoryOrderBeanCheckTotal = null;
        int inventoryOrderBeanYTotal = 0;
        java.lang.String stringValueOfInventoryOrderBeanYTotal = null;
        int inventoryOrderBeanWaitTotal = 0;
        java.lang.String stringValueOfInventoryOrderBeanWaitTotal = null;
        int inventoryOrderBeanPanying = 0;
        java.lang.String stringValueOfInventoryOrderBeanPanying = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null InventoryOrder leaves the strings null, so the views are cleared instead of
                // throwing (the counts read 0).
                if (inventoryOrderBean != null) {
                    // read inventoryOrderBean.checkNo
                    inventoryOrderBeanCheckNo = inventoryOrderBean.getCheckNo();
                    // read inventoryOrderBean.checkName
                    inventoryOrderBeanCheckName = inventoryOrderBean.getCheckName();
                    // read inventoryOrderBean.createName
                    inventoryOrderBeanCreateName = inventoryOrderBean.getCreateName();
                    // read inventoryOrderBean.createTime
                    inventoryOrderBeanCreateTime = inventoryOrderBean.getCreateTime();
                    // read inventoryOrderBean.checkTime
                    inventoryOrderBeanCheckTime = inventoryOrderBean.getCheckTime();
                    // read inventoryOrderBean.checkTotal
                    inventoryOrderBeanCheckTotal = inventoryOrderBean.getCheckTotal();
                    // read inventoryOrderBean.yTotal
                    inventoryOrderBeanYTotal = inventoryOrderBean.getYTotal();
                    // read inventoryOrderBean.waitTotal
                    inventoryOrderBeanWaitTotal = inventoryOrderBean.getWaitTotal();
                    // read inventoryOrderBean.panying
                    inventoryOrderBeanPanying = inventoryOrderBean.getPanying();
                }
                // read String.valueOf(inventoryOrderBean.checkTotal)
                stringValueOfInventoryOrderBeanCheckTotal = java.lang.String.valueOf(inventoryOrderBeanCheckTotal);
                // read String.valueOf(inventoryOrderBean.yTotal)
                stringValueOfInventoryOrderBeanYTotal = java.lang.String.valueOf(inventoryOrderBeanYTotal);
                // read String.valueOf(inventoryOrderBean.waitTotal)
                stringValueOfInventoryOrderBeanWaitTotal = java.lang.String.valueOf(inventoryOrderBeanWaitTotal);
                // read String.valueOf(inventoryOrderBean.panying)
                stringValueOfInventoryOrderBeanPanying = java.lang.String.valueOf(inventoryOrderBeanPanying);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.recordCheckNameTV, inventoryOrderBeanCheckName);
            TextViewBindingAdapter.setText(this.recordCheckNoTV, inventoryOrderBeanCheckNo);
            TextViewBindingAdapter.setText(this.recordCheckTimeTV, inventoryOrderBeanCheckTime);
            TextViewBindingAdapter.setText(this.recordCheckTotalTV, stringValueOfInventoryOrderBeanCheckTotal);
            TextViewBindingAdapter.setText(this.recordCreateNameTV, inventoryOrderBeanCreateName);
            TextViewBindingAdapter.setText(this.recordCreateTimeTV, inventoryOrderBeanCreateTime);
            TextViewBindingAdapter.setText(this.recordPanyingNumberTV, stringValueOfInventoryOrderBeanPanying);
            TextViewBindingAdapter.setText(this.recordWaitTotalTV, stringValueOfInventoryOrderBeanWaitTotal);
            TextViewBindingAdapter.setText(this.recordYTotalTV, stringValueOfInventoryOrderBeanYTotal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryOrderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
