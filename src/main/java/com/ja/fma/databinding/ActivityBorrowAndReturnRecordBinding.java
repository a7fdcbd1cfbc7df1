/*
 * Gives typed access to the list of the borrow record layout. Callers either inflate
 * R.layout.activity_borrow_and_return_record or bind an existing root, and both paths go through
 * ViewDataBinding. The concrete subclass casts slot 1 of the mapped views to RecyclerView before
 * calling the protected constructor, which stores it in the one public field.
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
 * Typed view holder for R.layout.activity_borrow_and_return_record: the list of borrow records. It
 * has no bindable variables.
 */
public abstract class ActivityBorrowAndReturnRecordBinding extends ViewDataBinding {
    /**
     * Final and public. The binding has no variables, so anything shown in this list is set on the
     * view from outside the binding.
     */
    @NonNull
    public final RecyclerView borrowRecordRecycler;

    protected ActivityBorrowAndReturnRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView borrowRecordRecycler) {
        // The subclass passes 0 here, matching a layout with no observable expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.borrowRecordRecycler = borrowRecordRecycler;
    }

    @NonNull
    public static ActivityBorrowAndReturnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBorrowAndReturnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBorrowAndReturnRecordBinding>inflateInternal(inflater, R.layout.activity_borrow_and_return_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBorrowAndReturnRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBorrowAndReturnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns the tree unattached.
        return ViewDataBinding.<ActivityBorrowAndReturnRecordBinding>inflateInternal(inflater, R.layout.activity_borrow_and_return_record, null, false, component);
    }

    public static ActivityBorrowAndReturnRecordBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBorrowAndReturnRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_borrow_and_return_record layout.
        return (ActivityBorrowAndReturnRecordBinding)bind(component, view, R.layout.activity_borrow_and_return_record);
    }
}
