/*
 * Gives typed access to fragment_inventory, whose root view is itself the RecyclerView exposed as
 * inventoryRecycler. Every inflate and bind overload ends in the ViewDataBinding helpers with that
 * layout id. Those without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentInventoryBinding extends ViewDataBinding {
  /**
   * This is also the binding's root, so it and the root view the binding holds are the same
   * object.
   */
  @NonNull
  public final RecyclerView inventoryRecycler;

  protected FragmentInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inventoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryRecycler = inventoryRecycler;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the RecyclerView is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, null, false, component);
  }

  public static FragmentInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentInventoryBinding)bind(component, view, R.layout.fragment_inventory);
  }
}
