/*
 * Exposes the sixteen views of activity_inventory_record as typed fields and holds the
 * InventoryOrder that the binding shows. A caller inflates or binds through the static factories,
 * then passes an order to setInventoryOrderBean. ActivityInventoryRecordBindingImpl stores that
 * order, sets its dirty flag and, on the next binding pass, copies its texts and counts into nine
 * of the text views. This binding never writes to the other views.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fma.R;
import com.ja.fma.model.InventoryOrder;

/**
 * Typed view holder for R.layout.activity_inventory_record. The record texts show fields of the
 * bound InventoryOrder; the result text, the sections and the two lists are only located by id.
 */
public abstract class ActivityInventoryRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout inventoryLossAssetsLinear;
    @NonNull
    public final LinearLayout inventoryRecordLinear;
    @NonNull
    public final RecyclerView inventoryRecordsRecycler;
    @NonNull
    public final TextView inventoryResultsTV;
    @NonNull
    public final LinearLayout panyingLinear;
    @NonNull
    public final TextView recordCheckNameTV;
    @NonNull
    public final TextView recordCheckNoTV;
    @NonNull
    public final TextView recordCheckTimeTV;
    @NonNull
    public final TextView recordCheckTotalTV;
    @NonNull
    public final TextView recordCreateNameTV;
    @NonNull
    public final TextView recordCreateTimeTV;
    @NonNull
    public final TextView recordInventoryTypeTV;
    @NonNull
    public final TextView recordPanyingNumberTV;
    @NonNull
    public final TextView recordWaitTotalTV;
    @NonNull
    public final TextView recordYTotalTV;
    @NonNull
    public final RecyclerView recordsPanyingAssetsRecycler;
    /**
     * Changed only through setInventoryOrderBean. It may be null, and then the texts are
     * cleared and the counts show 0 on the next binding pass.
     */
    @Bindable
    protected InventoryOrder mInventoryOrderBean;

    /**
     * The parameters follow the fields' alphabetical order, not the slot order, and the Impl maps
     * slots onto them. Most of them are TextViews, so passing two in the wrong order still
     * compiles and shows data in the wrong view without any error.
     */
    protected ActivityInventoryRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout inventoryLossAssetsLinear,
            LinearLayout inventoryRecordLinear, RecyclerView inventoryRecordsRecycler,
            TextView inventoryResultsTV, LinearLayout panyingLinear, TextView recordCheckNameTV,
            TextView recordCheckNoTV, TextView recordCheckTimeTV, TextView recordCheckTotalTV,
            TextView recordCreateNameTV, TextView recordCreateTimeTV,
            TextView recordInventoryTypeTV, TextView recordPanyingNumberTV,
            TextView recordWaitTotalTV, TextView recordYTotalTV,
            RecyclerView recordsPanyingAssetsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inventoryLossAssetsLinear = inventoryLossAssetsLinear;
        this.inventoryRecordLinear = inventoryRecordLinear;
        this.inventoryRecordsRecycler = inventoryRecordsRecycler;
        this.inventoryResultsTV = inventoryResultsTV;
        this.panyingLinear = panyingLinear;
        this.recordCheckNameTV = recordCheckNameTV;
        this.recordCheckNoTV = recordCheckNoTV;
        this.recordCheckTimeTV = recordCheckTimeTV;
        this.recordCheckTotalTV = recordCheckTotalTV;
        this.recordCreateNameTV = recordCreateNameTV;
        this.recordCreateTimeTV = recordCreateTimeTV;
        this.recordInventoryTypeTV = recordInventoryTypeTV;
        this.recordPanyingNumberTV = recordPanyingNumberTV;
        this.recordWaitTotalTV = recordWaitTotalTV;
        this.recordYTotalTV = recordYTotalTV;
        this.recordsPanyingAssetsRecycler = recordsPanyingAssetsRecycler;
    }

    /**
     * Stores the value and schedules a rebind. The views update on the next binding pass, not
     * during this call.
     */
    public abstract void setInventoryOrderBean(@Nullable InventoryOrder inventoryOrderBean);

    /**
     * Returns the reference last given to the setter. Until the pending binding pass runs, the
     * views may still show the previous order.
     */
    @Nullable
    public InventoryOrder getInventoryOrderBean() {
        return mInventoryOrderBean;
    }

    @NonNull
    public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id here must stay activity_inventory_record, because inflateInternal builds the
     * binding for the id it is given and the result is typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and no attaching, the caller must add the returned root view to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_record, null, false, component);
    }

    /**
     * Uses the app's default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityInventoryRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root view of an inflated activity_inventory_record.
        return (ActivityInventoryRecordBinding)bind(component, view, R.layout.activity_inventory_record);
    }
}
