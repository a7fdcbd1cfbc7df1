/*
 * Exposes the views of activity_inventory_create as typed public fields and provides the static
 * factories that create its binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in ViewDataBinding.bind. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 * ActivityInventoryCreateBindingImpl finds the two views in its slot array and hands them to the
 * protected constructor.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fma.R;

/**
 * Typed view holder for R.layout.activity_inventory_create: the list of open stock-takes and the
 * view shown when there are none. It has no bindable variables.
 */
public abstract class ActivityInventoryCreateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView inventoryCreateRecycler;
    @NonNull
    public final LinearLayout maintenanceNoAssetsLinear;

    /**
     * Only the Impl subclass calls this, passing views already found in the inflated tree. It
     * passes 0 for _localFieldCount because the layout observes no fields.
     */
    protected ActivityInventoryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView inventoryCreateRecycler,
            LinearLayout maintenanceNoAssetsLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryCreateRecycler = inventoryCreateRecycler;
        this.maintenanceNoAssetsLinear = maintenanceNoAssetsLinear;
    }

    /**
     * attachToRoot is handed on to LayoutInflater. When it is true, the new tree is added to root;
     * a non-null root also supplies the layout params of the top view.
     */
    @NonNull
    public static ActivityInventoryCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryCreateBinding>inflateInternal(inflater, R.layout.activity_inventory_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and nothing is attached, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    @Deprecated
    public static ActivityInventoryCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryCreateBinding>inflateInternal(inflater, R.layout.activity_inventory_create, null, false, component);
    }

    public static ActivityInventoryCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventoryCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_inventory_create layout.
        return (ActivityInventoryCreateBinding)bind(component, view, R.layout.activity_inventory_create);
    }
}
