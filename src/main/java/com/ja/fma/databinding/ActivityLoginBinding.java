package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;
import com.bramerio.kj.listener.HandlerClickListener;

/**
 * Typed view holder for R.layout.activity_login. The clear-account image, the login button and the
 * two agreement links share the one handler given to setClick.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deletePassword;
    @NonNull
    public final CheckBox displayPassword;
    @NonNull
    public final EditText loginAccount;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final TextView loginPrivacyPolicy;
    @NonNull
    public final TextView loginServiceAgreement;
    /**
     * May be null, and then the next binding pass removes the click listener from every
     * clickable view.
     */
    @Bindable
    protected HandlerClickListener mClick;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deletePassword, CheckBox displayPassword, EditText loginAccount,
            Button loginBtn, EditText loginPassword, TextView loginPrivacyPolicy,
            TextView loginServiceAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePassword = deletePassword;
        this.displayPassword = displayPassword;
        this.loginAccount = loginAccount;
        this.loginBtn = loginBtn;
        this.loginPassword = loginPassword;
        this.loginPrivacyPolicy = loginPrivacyPolicy;
        this.loginServiceAgreement = loginServiceAgreement;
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
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default binding component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned root view is
        // not added to it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root view of an inflated activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
