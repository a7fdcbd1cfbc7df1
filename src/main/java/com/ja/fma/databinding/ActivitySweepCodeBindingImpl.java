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
import com.ja.fma.model.AssetsInfo;

/**
 * Copies the AssetsInfo fields into eleven text views, one field each.
 */
public class ActivitySweepCodeBindingImpl extends ActivitySweepCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: every view the binding touches is found by its binding_ tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySweepCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root at 0 and the eleven value texts at 1–11.
        // Any change here must match the slot casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to find bound views while mapping. Clearing them leaves the
        // views' tags free.
        this.mboundView0.setTag(null);
        this.sweepArchContentTV.setTag(null);
        this.sweepArchCreateDateTV.setTag(null);
        this.sweepArchCreatorTV.setTag(null);
        this.sweepArchEcpidTV.setTag(null);
        this.sweepArchLevelTV.setTag(null);
        this.sweepArchLocationTV.setTag(null);
        this.sweepArchNameTV.setTag(null);
        this.sweepArchNoTV.setTag(null);
        this.sweepArchStatusTV.setTag(null);
        this.sweepArchTypeTV.setTag(null);
        this.sweepEndDateTV.setTag(null);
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
        // 1 is the variable id for assetInfo. Any other id returns false.
        if (1 == variableId) {
            setAssetInfo((AssetsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetInfo(@Nullable AssetsInfo AssetInfo) {
        this.mAssetInfo = AssetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set under the lock before the rebind request, so the next executeBindings is
        // sure to see it.
        notifyPropertyChanged(1);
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
        AssetsInfo assetInfo = mAssetInfo;
        java.lang.String assetInfoArchName = null;
        java.lang.String assetInfoArchNo = null;
        java.lang.String assetInfoArchEcpid = null;
        java.lang.String assetInfoArchType = null;
        java.lang.String assetInfoArchLevel = null;
        java.lang.String assetInfoArchLocation = null;
        java.lang.String assetInfoArchStatus = null;
        java.lang.String assetInfoArchCreatetor = null;
        java.lang.String assetInfoArchCreateDate = null;
        java.lang.String assetInfoEndDate = null;
        java.lang.String assetInfoAcrhContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null AssetsInfo leaves the strings null, so the views are cleared instead of
                // throwing.
                if (assetInfo != null) {
                    // read assetInfo.archName
                    assetInfoArchName = assetInfo.getArchName();
                    // read assetInfo.archNo
                    assetInfoArchNo = assetInfo.getArchNo();
                    // read assetInfo.archEcpid
                    assetInfoArchEcpid = assetInfo.getArchEcpid();
                    // read assetInfo.archType
                    assetInfoArchType = assetInfo.getArchType();
                    // read assetInfo.archLevel
                    assetInfoArchLevel = assetInfo.getArchLevel();
                    // read assetInfo.archLocation
                    assetInfoArchLocation = assetInfo.getArchLocation();
                    // read assetInfo.archStatus
                    assetInfoArchStatus = assetInfo.getArchStatus();
                    // read assetInfo.archCreatetor
                    assetInfoArchCreatetor = assetInfo.getArchCreatetor();
                    // read assetInfo.archCreateDate
                    assetInfoArchCreateDate = assetInfo.getArchCreateDate();
                    // read assetInfo.endDate
                    assetInfoEndDate = assetInfo.getEndDate();
                    // read assetInfo.acrhContent
                    assetInfoAcrhContent = assetInfo.getAcrhContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sweepArchContentTV, assetInfoAcrhContent);
            TextViewBindingAdapter.setText(this.sweepArchCreateDateTV, assetInfoArchCreateDate);
            TextViewBindingAdapter.setText(this.sweepArchCreatorTV, assetInfoArchCreatetor);
            TextViewBindingAdapter.setText(this.sweepArchEcpidTV, assetInfoArchEcpid);
            TextViewBindingAdapter.setText(this.sweepArchLevelTV, assetInfoArchLevel);
            TextViewBindingAdapter.setText(this.sweepArchLocationTV, assetInfoArchLocation);
            TextViewBindingAdapter.setText(this.sweepArchNameTV, assetInfoArchName);
            TextViewBindingAdapter.setText(this.sweepArchNoTV, assetInfoArchNo);
            TextViewBindingAdapter.setText(this.sweepArchStatusTV, assetInfoArchStatus);
            TextViewBindingAdapter.setText(this.sweepArchTypeTV, assetInfoArchType);
            TextViewBindingAdapter.setText(this.sweepEndDateTV, assetInfoEndDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
