package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;
import com.bramerio.kj.listener.HandlerClickListener;

/**
 * Typed view holder for R.layout.activity_main. The two bottom tabs share the handler given to
 * setClick; the scan button and the fragment container are only located by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeEndImg;
    @NonNull
    public final TextView homeEndTV;
    @NonNull
    public final FrameLayout homeFrame;
    @NonNull
    public final RelativeLayout homePageRelative;
    @NonNull
    public final ImageView homeStartImg;
    @NonNull
    public final TextView homeStartTV;
    @NonNull
    public final RelativeLayout homeTraceCodeLinear;
    @NonNull
    public final RelativeLayout userInfoRelative;
    /**
     * May be null, and then the next binding pass removes the click listener from every
     * clickable view.
     */
    @Bindable
    protected HandlerClickListener mClick;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView homeEndImg, TextView homeEndTV, FrameLayout homeFrame,
            RelativeLayout homePageRelative, ImageView homeStartImg, TextView homeStartTV,
            RelativeLayout homeTraceCodeLinear, RelativeLayout userInfoRelative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeEndImg = homeEndImg;
        this.homeEndTV = homeEndTV;
        this.homeFrame = homeFrame;
        this.homePageRelative = homePageRelative;
        this.homeStartImg = homeStartImg;
        this.homeStartTV = homeStartTV;
        this.homeTraceCodeLinear = homeTraceCodeLinear;
        this.userInfoRelative = userInfoRelative;
    }

    /**
     * Stores the value and schedules a rebind. The views update on the next binding pass, not
     * during this call.
     */
    public abstract void setClick(@Nullable HandlerClickListener click);

    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned root view is
        // not added to it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root view of an inflated activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
