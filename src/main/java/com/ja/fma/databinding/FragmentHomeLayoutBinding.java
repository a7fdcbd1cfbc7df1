/*
 * Gives typed access to fourteen views of fragment_home_layout, among them a Banner, a PieChart
 * and two RecyclerViews, so fragment code can use them without id lookups. The layout declares no
 * bindable variables, so instances only store the views handed to the constructor. All static
 * inflate and bind overloads route to the ViewDataBinding helpers with that layout id. The
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.ja.fma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.ja.fma.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeAssetsQuantityTV;

  @NonNull
  public final TextView homeAssetsTotalTV;

  @NonNull
  public final TextView homeAssetsTotalTextTV;

  @NonNull
  public final ImageView homeAssetsTypeNextImg;

  /**
   * Typed as the Banner class from com.youth.banner, so its own API is reachable without a cast.
   */
  @NonNull
  public final Banner homeBanner;

  /**
   * Typed as MPAndroidChart's PieChart; chart data and styling are left to the code that holds
   * this binding.
   */
  @NonNull
  public final PieChart homeChat1;

  @NonNull
  public final TextView homeFileTotalTV;

  /**
   * One of two RecyclerViews in the layout, the other being homePieChart. Adapters must go to the
   * right field by name.
   */
  @NonNull
  public final RecyclerView homeFunctionModel;

  @NonNull
  public final TextView homeModelLine;

  @NonNull
  public final LinearLayout homeModelTitle;

  @NonNull
  public final RelativeLayout homePageLayout02;

  @NonNull
  public final RelativeLayout homePageLayout04;

  @NonNull
  public final RecyclerView homePieChart;

  @NonNull
  public final TextView homeStockTotalTV;

  /**
   * The subclass passes casted array entries in exactly this order. Swapping two arguments of the
   * same type would still compile but hand the wrong view to a field.
   */
  protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeAssetsQuantityTV, TextView homeAssetsTotalTV, TextView homeAssetsTotalTextTV,
      ImageView homeAssetsTypeNextImg, Banner homeBanner, PieChart homeChat1,
      TextView homeFileTotalTV, RecyclerView homeFunctionModel, TextView homeModelLine,
      LinearLayout homeModelTitle, RelativeLayout homePageLayout02, RelativeLayout homePageLayout04,
      RecyclerView homePieChart, TextView homeStockTotalTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAssetsQuantityTV = homeAssetsQuantityTV;
    this.homeAssetsTotalTV = homeAssetsTotalTV;
    this.homeAssetsTotalTextTV = homeAssetsTotalTextTV;
    this.homeAssetsTypeNextImg = homeAssetsTypeNextImg;
    this.homeBanner = homeBanner;
    this.homeChat1 = homeChat1;
    this.homeFileTotalTV = homeFileTotalTV;
    this.homeFunctionModel = homeFunctionModel;
    this.homeModelLine = homeModelLine;
    this.homeModelTitle = homeModelTitle;
    this.homePageLayout02 = homePageLayout02;
    this.homePageLayout04 = homePageLayout04;
    this.homePieChart = homePieChart;
    this.homeStockTotalTV = homeStockTotalTV;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the given view, and the result is
    // cast to this type.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
