/*
 * Declares the typed handle for the vouchers layout: two buttons, a left image, a store-select
 * image, the logo, two text views, a pager and the status view. The static factories route to the
 * library's inflateInternal when a new view tree is needed and to its bind when one already
 * exists. Both use R.layout.activity_my_vouchers, with the default component unless the caller
 * passes one. The constructor stores each view once in final fields.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_my_vouchers: each field is one view of that layout.
 */
public abstract class ActivityMyVouchersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMyVouchers;

  @NonNull
  public final AppCompatButton btnVoucherHistory;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSelectChainStore;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Takes views in alphabetical parameter order, with btnMyVouchers first and viewStatus last. The
   * subclass must match this order when it reads its slot array.
   */
  public ActivityMyVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnMyVouchers, AppCompatButton btnVoucherHistory, ImageView imgLeft, ImageView imgSelectChainStore, ImageView recentAppsLogo, TextView tvRight, TextView tvStoreName, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyVouchers = btnMyVouchers;
    this.btnVoucherHistory = btnVoucherHistory;
    this.imgLeft = imgLeft;
    this.imgSelectChainStore = imgSelectChainStore;
    this.recentAppsLogo = recentAppsLogo;
    this.tvRight = tvRight;
    this.tvStoreName = tvStoreName;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree. When attachToRoot is true, the inflated views are also
    // added to root.
    return ViewDataBinding.<ActivityMyVouchersBinding>inflateInternal(inflater, R.layout.activity_my_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This deprecated overload lets a caller choose the binding component, while the newer
    // overloads pass the default one.
    return ViewDataBinding.<ActivityMyVouchersBinding>inflateInternal(inflater, R.layout.activity_my_vouchers, null, false, component);
  }

  public static ActivityMyVouchersBinding bind(@NonNull View view) {
    // Attaches to an existing view tree rather than inflating, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVouchersBinding)bind(component, view, R.layout.activity_my_vouchers);
  }
}
