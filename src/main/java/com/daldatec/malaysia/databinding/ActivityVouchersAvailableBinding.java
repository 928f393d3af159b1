/*
 * Declares typed, final view fields for the available-vouchers layout, including two RecyclerViews
 * and the included white toolbar binding. The inflate overloads build the tree from
 * R.layout.activity_vouchers_available, and the bind overloads wrap an existing one. Calls without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants, which call ViewDataBinding's inflateInternal or bind. The constructor only stores what
 * a concrete subclass passes in.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_vouchers_available: each field is one view of that layout.
 */
public abstract class ActivityVouchersAvailableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final View viewStatus;

  /**
   * The view parameters are alphabetical by field name, and a subclass must match this order
   * because each one is assigned by position.
   */
  public ActivityVouchersAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, ImageView recentAppsLogo, RecyclerView rvSort, RecyclerView rvVoucher, LayoutToolBarWhiteBinding toolBar, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recentAppsLogo = recentAppsLogo;
    this.rvSort = rvSort;
    this.rvVoucher = rvVoucher;
    this.toolBar = toolBar;
    this.viewStatus = viewStatus;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the
   * returned view to a parent later.
   */
  @NonNull
  public static ActivityVouchersAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVouchersAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVouchersAvailableBinding>inflateInternal(inflater, R.layout.activity_vouchers_available, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false through the deprecated overload below.
   */
  @NonNull
  public static ActivityVouchersAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVouchersAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVouchersAvailableBinding>inflateInternal(inflater, R.layout.activity_vouchers_available, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_vouchers_available, since the result is cast to
   * this type.
   */
  public static ActivityVouchersAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVouchersAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVouchersAvailableBinding)bind(component, view, R.layout.activity_vouchers_available);
  }
}
