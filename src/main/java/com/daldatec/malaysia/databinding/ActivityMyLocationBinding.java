/*
 * Declares the typed handle for the my-location layout. The constructor stores each view, or, for
 * the toolbar, the included layout's own binding. The static factories either inflate the layout
 * or attach to an existing view. Every public factory ends in one of two library calls:
 * inflateInternal for a new view tree, or bind for an existing one. Both are keyed on
 * R.layout.activity_my_location and, unless a component is passed, on DataBindingUtil's default
 * component. Fields are final and set once, so an instance keeps referring to one view tree.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_my_location: each field is one view of that layout.
 */
public abstract class ActivityMyLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMall;

  @NonNull
  public final LinearLayout btnParking;

  @NonNull
  public final ImageView imgMall;

  @NonNull
  public final ImageView imgParking;

  @NonNull
  public final ImageView recentAppsLogo;

  /**
   * This is not a view but the included toolbar's own binding, so toolbar views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * The local field count goes to the superclass, where it sizes the table of observed fields.
   * View arguments are taken in alphabetical parameter order, which the subclass must follow when
   * it reads its slot array.
   */
  public ActivityMyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnMall, LinearLayout btnParking, ImageView imgMall, ImageView imgParking, ImageView recentAppsLogo, LayoutToolBarWhiteBinding toolBar, TextView tvMall, TextView tvParking, TextView tvTimeStamp, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMall = btnMall;
    this.btnParking = btnParking;
    this.imgMall = imgMall;
    this.imgParking = imgParking;
    this.recentAppsLogo = recentAppsLogo;
    this.toolBar = toolBar;
    this.tvMall = tvMall;
    this.tvParking = tvParking;
    this.tvTimeStamp = tvTimeStamp;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, then inflates under root,
    // attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLocationBinding>inflateInternal(inflater, R.layout.activity_my_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent and the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLocationBinding>inflateInternal(inflater, R.layout.activity_my_location, null, false, component);
  }

  public static ActivityMyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_my_location. The library's result
    // is cast to this type.
    return (ActivityMyLocationBinding)bind(component, view, R.layout.activity_my_location);
  }
}
