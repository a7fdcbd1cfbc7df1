/*
 * Gives typed access to the views of one inflated screen and holds the click handler that a
 * subclass applies to them. Callers get an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by wrapping an already inflated root with bind. Both pass this
 * layout's id to the data binding base class. The view fields are filled once by the constructor,
 * and later changes reach the views only through setClick and the binding pass it schedules.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;
import com.bramerio.kj.listener.HandlerClickListener;

/**
 * Typed view holder for R.layout.activity_inventory_select. The three choice rows and the create
 * button share the handler given to setClick; the rows' value texts are only located by id.
 */
public abstract class ActivityInventorySelectBinding extends ViewDataBinding {
    @NonNull
    public final Button inventoryCreateBtn;
    @NonNull
    public final LinearLayout inventorySelectConfidentialityLevelLinearBtn;
    @NonNull
    public final TextView inventorySelectConfidentialityLevelTV;
    @NonNull
    public final LinearLayout inventorySelectFileTypeLinearBtn;
    @NonNull
    public final TextView inventorySelectFileTypeTV;
    @NonNull
    public final LinearLayout inventorySelectSaveLocationLinearBtn;
    @NonNull
    public final TextView inventorySelectSaveLocationTV;
    /**
     * May be null, and then the next binding pass removes the click listener from every
     * clickable view.
     */
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * Several parameters share a type (three LinearLayouts, three TextViews), so swapping two of
     * them still compiles but points a field at the wrong view. The argument order must match the
     * fields.
     */
    protected ActivityInventorySelectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button inventoryCreateBtn,
            LinearLayout inventorySelectConfidentialityLevelLinearBtn,
            TextView inventorySelectConfidentialityLevelTV,
            LinearLayout inventorySelectFileTypeLinearBtn, TextView inventorySelectFileTypeTV,
            LinearLayout inventorySelectSaveLocationLinearBtn,
            TextView inventorySelectSaveLocationTV) {
        // Java runs the base constructor first, so the view fields are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryCreateBtn = inventoryCreateBtn;
        this.inventorySelectConfidentialityLevelLinearBtn = inventorySelectConfidentialityLevelLinearBtn;
        this.inventorySelectConfidentialityLevelTV = inventorySelectConfidentialityLevelTV;
        this.inventorySelectFileTypeLinearBtn = inventorySelectFileTypeLinearBtn;
        this.inventorySelectFileTypeTV = inventorySelectFileTypeTV;
        this.inventorySelectSaveLocationLinearBtn = inventorySelectSaveLocationLinearBtn;
        this.inventorySelectSaveLocationTV = inventorySelectSaveLocationTV;
    }

    /**
     * Stores the value and schedules a rebind. The views update on the next binding pass, not
     * during this call.
     */
    public abstract void setClick(@Nullable HandlerClickListener click);

    @Nullable
    public HandlerClickListener getClick() {
        // Returns the stored handler at once, even if the binding pass that applies it to the
        // views has not run yet.
        return mClick;
    }

    @NonNull
    public static ActivityInventorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged with this layout's id. The explicit type
        // argument, not a cast, types the result to this class.
        return ViewDataBinding.<ActivityInventorySelectBinding>inflateInternal(inflater, R.layout.activity_inventory_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back unattached, and the
        // caller must add it to the screen itself, for example through setContentView.
        return ViewDataBinding.<ActivityInventorySelectBinding>inflateInternal(inflater, R.layout.activity_inventory_select, null, false, component);
    }

    public static ActivityInventorySelectBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere. The default component is filled in as with
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventorySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root view of an inflated activity_inventory_select.
        return (ActivityInventorySelectBinding)bind(component, view, R.layout.activity_inventory_select);
    }
}
