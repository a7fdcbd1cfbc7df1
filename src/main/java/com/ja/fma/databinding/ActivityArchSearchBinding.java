/*
 * Gives typed access to the two views of the archive search layout, a pull-to-refresh container
 * and a result list. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_arch_search. The concrete subclass finds the views by id and fills the final
 * fields through the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.activity_arch_search: the refresh layout and the result list of
 * the archive search screen. It has no bindable variables.
 */
public abstract class ActivityArchSearchBinding extends ViewDataBinding {
    /**
     * Comes from slot 2 of the subclass's mapped views and is never reassigned.
     */
    @NonNull
    public final RecyclerView archSearchRecycler;
    @NonNull
    public final SmartRefreshLayout archSearchSmartRefresh;

    /**
     * Parameter order does not follow slot order: the subclass passes slot 2 as the recycler and
     * slot 1 as the refresh layout, so a change here must be matched there.
     */
    protected ActivityArchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView archSearchRecycler,
            SmartRefreshLayout archSearchSmartRefresh) {
        // The subclass passes 0 here, as the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.archSearchRecycler = archSearchRecycler;
        this.archSearchSmartRefresh = archSearchSmartRefresh;
    }

    @NonNull
    public static ActivityArchSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArchSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater as for LayoutInflater.inflate, so true adds the
        // new tree to root.
        return ViewDataBinding.<ActivityArchSearchBinding>inflateInternal(inflater, R.layout.activity_arch_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArchSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArchSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false inflate the tree detached.
        return ViewDataBinding.<ActivityArchSearchBinding>inflateInternal(inflater, R.layout.activity_arch_search, null, false, component);
    }

    public static ActivityArchSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArchSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_arch_search layout.
        return (ActivityArchSearchBinding)bind(component, view, R.layout.activity_arch_search);
    }
}
