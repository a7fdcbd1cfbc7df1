/*
 * Holds typed references to the views of a finished stock-take screen: fourteen text views for its
 * details and counts, and two lists. No binding expressions exist, so screen code writes text into
 * these fields and attaches adapters to the lists itself. Callers get an instance from the static
 * inflate or bind factories. Each factory passes this layout's id to ViewDataBinding, which
 * creates the matching concrete subclass, and that subclass fills the fields through the protected
 * constructor.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fma.R;

/**
 * Typed view holder for R.layout.activity_inventory_end_order: the summary texts and the two lists
 * of a finished stock-take. It has no bindable variables.
 */
public abstract class ActivityInventoryEndOrderBinding extends ViewDataBinding {
    /**
     * Each view field is public and final. It is set once in the constructor and can't be
     * reassigned afterwards, so the references stay valid for the life of the binding. The fields
     * are declared in alphabetical order of their ids.
     */
    @NonNull
    public final TextView countedEndNumberTV;
    @NonNull
    public final TextView differencesEndNumberTV;
    @NonNull
    public final TextView inventoryCheckDeptTV;
    @NonNull
    public final TextView inventoryCheckTimeTV;
    @NonNull
    public final TextView inventoryCheckUserTV;
    @NonNull
    public final TextView inventoryCreateDeptTV;
    @NonNull
    public final TextView inventoryCreateTimeTV;
    @NonNull
    public final TextView inventoryCreateUserTV;
    @NonNull
    public final TextView inventoryEndDeptTV;
    @NonNull
    public final TextView inventoryEndNoTV;
    @NonNull
    public final TextView inventoryEndPersonTV;
    /**
     * The two lists are the only non-text views. This class gives them no adapter or layout
     * manager, so the caller must supply both before any items will show.
     */
    @NonNull
    public final RecyclerView inventoryOrderRecycler;
    @NonNull
    public final RecyclerView inventoryPersonRecycler;
    @NonNull
    public final TextView inventoryPrintTimeTV;
    @NonNull
    public final TextView launchEndDeptTV;
    @NonNull
    public final TextView pointEndNumberTV;

    /**
     * Fourteen of these parameters are TextViews, so the compiler can't catch two of them being
     * swapped. A subclass must pass the views in exactly this alphabetical order, or each field
     * will point at the wrong view.
     */
    protected ActivityInventoryEndOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countedEndNumberTV,
            TextView differencesEndNumberTV,
            TextView inventoryCheckDeptTV,
            TextView inventoryCheckTimeTV,
            TextView inventoryCheckUserTV,
            TextView inventoryCreateDeptTV,
            TextView inventoryCreateTimeTV,
            TextView inventoryCreateUserTV,
            TextView inventoryEndDeptTV,
            TextView inventoryEndNoTV,
            TextView inventoryEndPersonTV,
            RecyclerView inventoryOrderRecycler,
            RecyclerView inventoryPersonRecycler,
            TextView inventoryPrintTimeTV,
            TextView launchEndDeptTV,
            TextView pointEndNumberTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countedEndNumberTV = countedEndNumberTV;
        this.differencesEndNumberTV = differencesEndNumberTV;
        this.inventoryCheckDeptTV = inventoryCheckDeptTV;
        this.inventoryCheckTimeTV = inventoryCheckTimeTV;
        this.inventoryCheckUserTV = inventoryCheckUserTV;
        this.inventoryCreateDeptTV = inventoryCreateDeptTV;
        this.inventoryCreateTimeTV = inventoryCreateTimeTV;
        this.inventoryCreateUserTV = inventoryCreateUserTV;
        this.inventoryEndDeptTV = inventoryEndDeptTV;
        this.inventoryEndNoTV = inventoryEndNoTV;
        this.inventoryEndPersonTV = inventoryEndPersonTV;
        this.inventoryOrderRecycler = inventoryOrderRecycler;
        this.inventoryPersonRecycler = inventoryPersonRecycler;
        this.inventoryPrintTimeTV = inventoryPrintTimeTV;
        this.launchEndDeptTV = launchEndDeptTV;
        this.pointEndNumberTV = pointEndNumberTV;
    }

    @NonNull
    public static ActivityInventoryEndOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryEndOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflated view takes its layout params
        // from root but is not added to it. The caller then adds it, as a fragment or adapter
        // would.
        return ViewDataBinding.<ActivityInventoryEndOrderBinding>inflateInternal(inflater, R.layout.activity_inventory_end_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventoryEndOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the deprecated overload only to supply the default component. The parent is left
        // null, as the comment on that overload explains.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryEndOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<ActivityInventoryEndOrderBinding>inflateInternal(inflater, R.layout.activity_inventory_end_order, null, false, component);
    }

    public static ActivityInventoryEndOrderBinding bind(@NonNull View view) {
        // Supplies the default component, the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type. The layout id is what selects a binding class of this type
     * for the view.
     */
    @Deprecated
    public static ActivityInventoryEndOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_inventory_end_order layout.
        return (ActivityInventoryEndOrderBinding)bind(component, view, R.layout.activity_inventory_end_order);
    }
}
