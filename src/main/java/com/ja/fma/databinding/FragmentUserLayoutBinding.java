/*
 * Gives typed access to nine views of fragment_user_layout, including a CircleImageView header and
 * a plain View for commonBottomBar. It also holds a bindable HandlerClickListener whose setter is
 * left to a subclass. Construction only stores the views. The static inflate and bind overloads
 * resolve the layout id, and the non-deprecated ones add DataBindingUtil's default component.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fma.R;
import com.bramerio.kj.glide.CircleImageView;
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class FragmentUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTV;

  /**
   * Declared as View rather than a widget type, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View commonBottomBar;

  @NonNull
  public final RelativeLayout llGerenziliao;

  @NonNull
  public final RelativeLayout llKefurexian;

  @NonNull
  public final RelativeLayout llSetting;

  /**
   * Uses CircleImageView from com.bramerio.kj.glide rather than a platform ImageView.
   */
  @NonNull
  public final CircleImageView sdvHeader;

  @NonNull
  public final TextView userDeptTV;

  @NonNull
  public final TextView userPageAgreement;

  @NonNull
  public final TextView userPrivacyPolicy;

  @Bindable
  protected HandlerClickListener mClick;

  /**
   * The subclass must pass views in exactly this order. Two RelativeLayouts or TextViews swapped
   * would compile but bind the wrong view to a field.
   */
  protected FragmentUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTV, View commonBottomBar, RelativeLayout llGerenziliao,
      RelativeLayout llKefurexian, RelativeLayout llSetting, CircleImageView sdvHeader,
      TextView userDeptTV, TextView userPageAgreement, TextView userPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTV = accountTV;
    this.commonBottomBar = commonBottomBar;
    this.llGerenziliao = llGerenziliao;
    this.llKefurexian = llKefurexian;
    this.llSetting = llSetting;
    this.sdvHeader = sdvHeader;
    this.userDeptTV = userDeptTV;
    this.userPageAgreement = userPageAgreement;
    this.userPrivacyPolicy = userPrivacyPolicy;
  }

  /**
   * The subclass stores the listener and decides how it reaches the views.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUserLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentUserLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_layout, null, false, component);
  }

  public static FragmentUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the given view, and the result is
    // cast to this type.
    return (FragmentUserLayoutBinding)bind(component, view, R.layout.fragment_user_layout);
  }
}
