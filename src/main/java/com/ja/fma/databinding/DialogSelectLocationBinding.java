/*
 * Holds typed references to dialog_select_location: two ImageViews, two Buttons, a bottom
 * LinearLayout and a RecyclerView as final fields, plus a nullable HandlerClickListener that the
 * subclass attaches to the four image and button views. Inflate overloads end in inflateInternal
 * with R.layout.dialog_select_location, and bind wraps a view already inflated from that layout,
 * using DataBindingUtil.getDefaultComponent() when no component is given. setClick is abstract so
 * the subclass can store the listener and also schedule the views' click listeners to be updated.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fma.R;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogLocationBackImg;
    @NonNull
    public final Button dialogLocationCancelBtn;
    @NonNull
    public final ImageView dialogLocationDeleteImg;
    @NonNull
    public final Button dialogLocationDetermineBtn;
    @NonNull
    public final LinearLayout selectLocationBottom;
    @NonNull
    public final RecyclerView selectLocationRecycler;
    /**
     * Last listener passed to setClick; null until the setter is called.
     */
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * Arguments arrive in field order, which the subclass must follow when it reads its slot
     * array.
     */
    protected DialogSelectLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView dialogLocationBackImg, Button dialogLocationCancelBtn,
            ImageView dialogLocationDeleteImg, Button dialogLocationDetermineBtn,
            LinearLayout selectLocationBottom, RecyclerView selectLocationRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLocationBackImg = dialogLocationBackImg;
        this.dialogLocationCancelBtn = dialogLocationCancelBtn;
        this.dialogLocationDeleteImg = dialogLocationDeleteImg;
        this.dialogLocationDetermineBtn = dialogLocationDetermineBtn;
        this.selectLocationBottom = selectLocationBottom;
        this.selectLocationRecycler = selectLocationRecycler;
    }

    /**
     * The implementation in this package stores the listener and requests a rebind; with null, the
     * next bind sets the four views' click listeners to null.
     */
    public abstract void setClick(@Nullable HandlerClickListener click);

    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }

    /**
     * attachToRoot true adds the layout to root at once; false leaves root only for layout params.
     */
    @NonNull
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and supplies binding adapters.
     */
    @NonNull
    @Deprecated
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, null, false, component);
    }

    /**
     * The layout id passed on selects this binding type for the given view.
     */
    public static DialogSelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectLocationBinding)bind(component, view, R.layout.dialog_select_location);
    }
}
