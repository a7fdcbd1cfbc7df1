/*
 * Declares the typed binding for the return-record screen, whose only located view is a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_return_record, and every bind overload ends in the base bind with the same id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * ActivityReturnRecordBindingImpl makes the concrete constructor call and, having no variables,
 * only clears its dirty flag on each binding pass.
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
 * Typed view holder for R.layout.activity_return_record: the list of return records. It has no
 * bindable variables.
 */
public abstract class ActivityReturnRecordBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. The binding never sets an adapter or a layout manager on
     * it, so the caller has to.
     */
    @NonNull
    public final RecyclerView returnRecordRecycler;

    /**
     * ActivityReturnRecordBindingImpl passes the view from slot 1 of its bindings array here, with
     * a local field count of 0 because this layout observes nothing.
     */
    protected ActivityReturnRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView returnRecordRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnRecordRecycler = returnRecordRecycler;
    }

    @NonNull
    public static ActivityReturnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReturnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReturnRecordBinding>inflateInternal(inflater, R.layout.activity_return_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReturnRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReturnRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ActivityReturnRecordBinding>inflateInternal(inflater, R.layout.activity_return_record, null, false, component);
    }

    public static ActivityReturnRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReturnRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_return_record layout.
        return (ActivityReturnRecordBinding)bind(component, view, R.layout.activity_return_record);
    }
}
