/*
 * Gives typed access to the single list in the archive type layout. The overloads differ only in
 * parent, attach flag and component, and each ends in ViewDataBinding with
 * R.layout.activity_assets_sort. The subclass hands in the list found in slot 1 of its mapped
 * views.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fma.R;

/**
 * Typed view holder for R.layout.activity_assets_sort: the list of archive types. It has no
 * bindable variables.
 */
public abstract class ActivityAssetsSortBinding extends ViewDataBinding {
    /**
     * Non-null and final: assigned once by the constructor from the mapped views.
     */
    @NonNull
    public final RecyclerView assetsSortRecycler;

    protected ActivityAssetsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView assetsSortRecycler) {
        // _localFieldCount is 0 from the subclass, so no observable fields are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetsSortRecycler = assetsSortRecycler;
    }

    @NonNull
    public static ActivityAssetsSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which the deprecated overload takes
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssetsSortBinding>inflateInternal(inflater, R.layout.activity_assets_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAssetsSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no attach, for callers that add the root view
        // themselves.
        return ViewDataBinding.<ActivityAssetsSortBinding>inflateInternal(inflater, R.layout.activity_assets_sort, null, false, component);
    }

    public static ActivityAssetsSortBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bind and inflate resolve
        // through the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssetsSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_assets_sort layout.
        return (ActivityAssetsSortBinding)bind(component, view, R.layout.activity_assets_sort);
    }
}
