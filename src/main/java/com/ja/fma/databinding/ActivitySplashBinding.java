/*
 * Declares the binding for the splash layout, which exposes no views and no variables, so an
 * instance mainly serves to reach getRoot(). Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_splash, and every bind overload ends in
 * the base bind with the same id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). ActivitySplashBindingImpl builds the instance from a
 * one-slot bindings array.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;

/**
 * Binding for R.layout.activity_splash, the splash screen. No view there has an id and the layout
 * has no variables, so this class holds no fields.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Takes 0 as the local field count because ActivitySplashBindingImpl observes no fields.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, a non-null root
        // only supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_splash layout.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
