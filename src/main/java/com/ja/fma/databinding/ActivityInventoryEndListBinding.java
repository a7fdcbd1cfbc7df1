/*
 * Exposes the single list view of activity_inventory_end_list as a typed field and provides the
 * static factories that create its binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). ActivityInventoryEndListBindingImpl takes the list from
 * its slot 1 and passes it into the protected constructor.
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
 * Typed view holder for R.layout.activity_inventory_end_list: the list of finished stock-takes. It
 * has no bindable variables.
 */
public abstract class ActivityInventoryEndListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView inventoryListRecycler;

    /**
     * Only the Impl subclass calls this. It passes 0 observed fields, because the layout has no
     * expressions, and the list found in the inflated tree.
     */
    protected ActivityInventoryEndListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView inventoryListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryListRecycler = inventoryListRecycler;
    }

    @NonNull
    public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id here must stay activity_inventory_end_list, because inflateInternal builds the
     * binding for the id it is given and the result is typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryEndListBinding>inflateInternal(inflater, R.layout.activity_inventory_end_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryEndListBinding>inflateInternal(inflater, R.layout.activity_inventory_end_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityInventoryEndListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventoryEndListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_inventory_end_list layout.
        return (ActivityInventoryEndListBinding)bind(component, view, R.layout.activity_inventory_end_list);
    }
}
