/*
 * Gives typed access to the list in the layout that shows the archives of one loan. Each inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.activity_borrow_arch_info,
 * and each bind overload resolves to ViewDataBinding.bind with the same id. The concrete subclass
 * casts the list from slot 1 of its mapped views and supplies it through the protected
 * constructor.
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
 * Typed view holder for R.layout.activity_borrow_arch_info: the list of the archives of one loan.
 * It has no bindable variables.
 */
public abstract class ActivityBorrowArchInfoBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and not null afterwards.
     */
    @NonNull
    public final RecyclerView borrowArchInfoRecycler;

    protected ActivityBorrowArchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView borrowArchInfoRecycler) {
        // The subclass calls this with a field count of 0, since no observable values are bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.borrowArchInfoRecycler = borrowArchInfoRecycler;
    }

    @NonNull
    public static ActivityBorrowArchInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), the same component used by the two-argument
        // inflate and by bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBorrowArchInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBorrowArchInfoBinding>inflateInternal(inflater, R.layout.activity_borrow_arch_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBorrowArchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBorrowArchInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, the caller receives the tree detached.
        return ViewDataBinding.<ActivityBorrowArchInfoBinding>inflateInternal(inflater, R.layout.activity_borrow_arch_info, null, false, component);
    }

    public static ActivityBorrowArchInfoBinding bind(@NonNull View view) {
        // Reuses the default component, so bindings made here match ones made by inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBorrowArchInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_borrow_arch_info layout.
        return (ActivityBorrowArchInfoBinding)bind(component, view, R.layout.activity_borrow_arch_info);
    }
}
