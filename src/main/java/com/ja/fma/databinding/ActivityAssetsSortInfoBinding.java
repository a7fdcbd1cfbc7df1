/*
 * Gives typed access to the list in the layout that shows the archives of one type. Inflation and
 * binding both go through ViewDataBinding with R.layout.activity_assets_sort_info. The concrete
 * subclass finds the list by id, casts slot 1 of the mapped views to RecyclerView and passes it to
 * the protected constructor.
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
 * Typed view holder for R.layout.activity_assets_sort_info: the list of the archives of one type.
 * It has no bindable variables.
 */
public abstract class ActivityAssetsSortInfoBinding extends ViewDataBinding {
    /**
     * The layout must keep the id assetsSortInfoRecycler, since the subclass finds this view by
     * that id.
     */
    @NonNull
    public final RecyclerView assetsSortInfoRecycler;

    protected ActivityAssetsSortInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView assetsSortInfoRecycler) {
        // The field count of 0 comes from the subclass; no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetsSortInfoRecycler = assetsSortInfoRecycler;
    }

    @NonNull
    public static ActivityAssetsSortInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsSortInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what is inflated; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityAssetsSortInfoBinding>inflateInternal(inflater, R.layout.activity_assets_sort_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAssetsSortInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsSortInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityAssetsSortInfoBinding>inflateInternal(inflater, R.layout.activity_assets_sort_info, null, false, component);
    }

    public static ActivityAssetsSortInfoBinding bind(@NonNull View view) {
        // Gets the binding for an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssetsSortInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_assets_sort_info layout.
        return (ActivityAssetsSortInfoBinding)bind(component, view, R.layout.activity_assets_sort_info);
    }
}
