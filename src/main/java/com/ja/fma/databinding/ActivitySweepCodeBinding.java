/*
 * Declares the typed binding for the activity_sweep_code layout: eleven TextView fields and the
 * bindable AssetsInfo variable they display. ActivitySweepCodeBindingImpl fills the fields from
 * its bindings array and implements setAssetInfo, which stores the value, sets dirty bit 0x1 and
 * requests a rebind. The later executeBindings pass then reads each AssetsInfo getter and writes
 * the result to its text view. The inflate and bind overloads work as in the other bindings, keyed
 * by R.layout.activity_sweep_code.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;
import com.ja.fma.model.AssetsInfo;

/**
 * Typed view holder for R.layout.activity_sweep_code. Each value text shows one field of the
 * bound AssetsInfo.
 */
public abstract class ActivitySweepCodeBinding extends ViewDataBinding {
    /**
     * Like the ten fields after it, this is assigned once in the constructor and its text is
     * written only during a binding pass of ActivitySweepCodeBindingImpl.
     */
    @NonNull
    public final TextView sweepArchContentTV;
    @NonNull
    public final TextView sweepArchCreateDateTV;
    @NonNull
    public final TextView sweepArchCreatorTV;
    @NonNull
    public final TextView sweepArchEcpidTV;
    @NonNull
    public final TextView sweepArchLevelTV;
    @NonNull
    public final TextView sweepArchLocationTV;
    @NonNull
    public final TextView sweepArchNameTV;
    @NonNull
    public final TextView sweepArchNoTV;
    @NonNull
    public final TextView sweepArchStatusTV;
    @NonNull
    public final TextView sweepArchTypeTV;
    @NonNull
    public final TextView sweepEndDateTV;
    /**
     * Changed only through setAssetInfo. It may be null, and then every bound text view is
     * cleared on the next binding pass.
     */
    @Bindable
    protected AssetsInfo mAssetInfo;

    /**
     * The parameters follow the field names, not the layout order. ActivitySweepCodeBindingImpl
     * passes slot 11 for the content text, slot 1 for the name text and slot 2 for the number
     * text, so a layout change must update those casts rather than this list.
     */
    protected ActivitySweepCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sweepArchContentTV, TextView sweepArchCreateDateTV,
            TextView sweepArchCreatorTV, TextView sweepArchEcpidTV, TextView sweepArchLevelTV,
            TextView sweepArchLocationTV, TextView sweepArchNameTV, TextView sweepArchNoTV,
            TextView sweepArchStatusTV, TextView sweepArchTypeTV, TextView sweepEndDateTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sweepArchContentTV = sweepArchContentTV;
        this.sweepArchCreateDateTV = sweepArchCreateDateTV;
        this.sweepArchCreatorTV = sweepArchCreatorTV;
        this.sweepArchEcpidTV = sweepArchEcpidTV;
        this.sweepArchLevelTV = sweepArchLevelTV;
        this.sweepArchLocationTV = sweepArchLocationTV;
        this.sweepArchNameTV = sweepArchNameTV;
        this.sweepArchNoTV = sweepArchNoTV;
        this.sweepArchStatusTV = sweepArchStatusTV;
        this.sweepArchTypeTV = sweepArchTypeTV;
        this.sweepEndDateTV = sweepEndDateTV;
    }

    /**
     * Stores the value and schedules a rebind. The views update on the next binding pass, not
     * during this call.
     */
    public abstract void setAssetInfo(@Nullable AssetsInfo assetInfo);

    /**
     * Returns the value last given to setAssetInfo, which the views may not show yet if no binding
     * pass has run since.
     */
    @Nullable
    public AssetsInfo getAssetInfo() {
        return mAssetInfo;
    }

    @NonNull
    public static ActivitySweepCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySweepCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySweepCodeBinding>inflateInternal(inflater, R.layout.activity_sweep_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySweepCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySweepCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is left detached for the caller to
        // attach.
        return ViewDataBinding.<ActivitySweepCodeBinding>inflateInternal(inflater, R.layout.activity_sweep_code, null, false, component);
    }

    public static ActivitySweepCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySweepCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root view of an inflated activity_sweep_code.
        return (ActivitySweepCodeBinding)bind(component, view, R.layout.activity_sweep_code);
    }
}
