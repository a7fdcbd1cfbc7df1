/*
 * Holds typed references to the views of the activity_user_info layout: four LinearLayout rows and
 * five TextViews as final fields, plus a nullable User that a subclass writes into the text views.
 * Every inflate overload ends in inflateInternal with R.layout.activity_user_info, and bind wraps
 * a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setUserInfoBean is left abstract so the subclass can both
 * store the User and schedule the views to be refreshed.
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

import com.ja.fma.R;
import com.ja.fma.model.User;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBindphone;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llUsername;
    @NonNull
    public final LinearLayout llZhanghao;
    @NonNull
    public final TextView tvBumen;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUsername;
    /**
     * Last User passed to setUserInfoBean, read by the subclass when it writes the text views; it
     * stays null until the setter is first called.
     */
    @Bindable
    protected User mUserInfoBean;

    /**
     * Only stores views that the subclass has already located; _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBindphone,
            LinearLayout llNickname, LinearLayout llUsername, LinearLayout llZhanghao, TextView tvBumen,
            TextView tvEmail, TextView tvNickname, TextView tvPhone, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBindphone = llBindphone;
        this.llNickname = llNickname;
        this.llUsername = llUsername;
        this.llZhanghao = llZhanghao;
        this.tvBumen = tvBumen;
        this.tvEmail = tvEmail;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvUsername = tvUsername;
    }

    /**
     * The implementation in this package stores the value in mUserInfoBean, raises a dirty bit and
     * requests a rebind; null is accepted.
     */
    public abstract void setUserInfoBean(@Nullable User userInfoBean);

    @Nullable
    public User getUserInfoBean() {
        return mUserInfoBean;
    }

    /**
     * With attachToRoot true the inflated layout is added to root at once; with false, root only
     * supplies layout params and the caller adds getRoot() itself.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is the DataBindingComponent used for binding adapters and may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a view tree.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * For a view already inflated from activity_user_info; the layout id passed on selects this
     * binding type for that view.
     */
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
