/*
 * Gives typed access to five views of the dialog_splash_layout resource and one bindable click
 * listener. The subclass sets that listener through setClick. Every inflate and bind overload ends
 * in the ViewDataBinding helpers with the same layout id. Callers therefore get these view
 * references without looking views up themselves. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.bramerio.kj.listener.HandlerClickListener;

public abstract class DialogSplashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDialogCancel;

  @NonNull
  public final TextView itemDialogContent;

  @NonNull
  public final TextView itemDialogDetermine;

  @NonNull
  public final LinearLayout itemDialogLinear01;

  @NonNull
  public final TextView itemDialogTitle;

  @Bindable
  protected HandlerClickListener mClick;

  protected DialogSplashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDialogCancel, TextView itemDialogContent, TextView itemDialogDetermine,
      LinearLayout itemDialogLinear01, TextView itemDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDialogCancel = itemDialogCancel;
    this.itemDialogContent = itemDialogContent;
    this.itemDialogDetermine = itemDialogDetermine;
    this.itemDialogLinear01 = itemDialogLinear01;
    this.itemDialogTitle = itemDialogTitle;
  }

  /**
   * Abstract so the subclass can store the listener, mark it dirty and schedule the rebind that
   * attaches it to the views.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogSplashLayoutBinding>inflateInternal(inflater, R.layout.dialog_splash_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DialogSplashLayoutBinding>inflateInternal(inflater, R.layout.dialog_splash_layout, null, false, component);
  }

  public static DialogSplashLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the existing view, and the
    // result is cast to this type.
    return (DialogSplashLayoutBinding)bind(component, view, R.layout.dialog_splash_layout);
  }
}
