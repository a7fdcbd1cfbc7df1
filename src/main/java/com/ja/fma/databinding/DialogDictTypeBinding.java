/*
 * Holds typed references to the dialog_dict_type layout's delete ImageView and RecyclerView as
 * final fields; the layout has no bound variables. Each inflate overload ends in inflateInternal
 * with R.layout.dialog_dict_type, and bind wraps a view already inflated from that layout, with
 * DataBindingUtil.getDefaultComponent() standing in when no component is passed.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fma.R;

public abstract class DialogDictTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogDictDeleteImg;
    @NonNull
    public final RecyclerView dialogDictTypeRecycler;

    /**
     * Only stores the two views the subclass located; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected DialogDictTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dialogDictDeleteImg, RecyclerView dialogDictTypeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogDictDeleteImg = dialogDictDeleteImg;
        this.dialogDictTypeRecycler = dialogDictTypeRecycler;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds getRoot()
     * itself.
     */
    @NonNull
    public static DialogDictTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and supplies binding adapters to the inflated binding.
     */
    @NonNull
    @Deprecated
    public static DialogDictTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDictTypeBinding>inflateInternal(inflater, R.layout.dialog_dict_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so getRoot() must be attached by the caller.
     */
    @NonNull
    public static DialogDictTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDictTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDictTypeBinding>inflateInternal(inflater, R.layout.dialog_dict_type, null, false, component);
    }

    /**
     * The layout id passed on selects this binding type for the given view.
     */
    public static DialogDictTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDictTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDictTypeBinding)bind(component, view, R.layout.dialog_dict_type);
    }
}
