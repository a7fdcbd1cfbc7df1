/*
 * Gives typed access to the tab strip and the pager of the counting screen layout. Its inflate
 * overloads call ViewDataBinding.inflateInternal and its bind overloads call ViewDataBinding.bind,
 * each with R.layout.activity_inventory_assets. The protected constructor takes the two views and
 * stores them in final fields.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ja.fma.R;

/**
 * Typed view holder for R.layout.activity_inventory_assets: the tabs and the pager of the counting
 * screen. It has no bindable variables.
 */
public abstract class ActivityInventoryAssetsBinding extends ViewDataBinding {
    /**
     * Holds the tabs. This binding does not link them to the pager, so any pairing of tab and page
     * is done outside it.
     */
    @NonNull
    public final TabLayout inventoryAssetsTabs;
    /**
     * This is a ViewPager2, not the older ViewPager, so code using this field needs the viewpager2
     * API.
     */
    @NonNull
    public final ViewPager2 inventoryAssetsViewPage;

    protected ActivityInventoryAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout inventoryAssetsTabs,
            ViewPager2 inventoryAssetsViewPage) {
        // The base class receives the field count first; the views are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryAssetsTabs = inventoryAssetsTabs;
        this.inventoryAssetsViewPage = inventoryAssetsViewPage;
    }

    @NonNull
    public static ActivityInventoryAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged, so true adds the new tree to root.
        return ViewDataBinding.<ActivityInventoryAssetsBinding>inflateInternal(inflater, R.layout.activity_inventory_assets, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventoryAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityInventoryAssetsBinding>inflateInternal(inflater, R.layout.activity_inventory_assets, null, false, component);
    }

    public static ActivityInventoryAssetsBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventoryAssetsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_inventory_assets layout.
        return (ActivityInventoryAssetsBinding)bind(component, view, R.layout.activity_inventory_assets);
    }
}
