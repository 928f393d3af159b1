/*
 * Declares typed, final view fields for the voucher detail layout and the static entry points that
 * produce an instance. The inflate overloads build a new view tree from
 * R.layout.activity_voucher_detail, while the bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins reach ViewDataBinding's inflateInternal or
 * bind, which end up calling a concrete subclass constructor that supplies the already-located
 * views.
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
import com.daldatec.malaysia.view.NoScrollWebView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_voucher_detail: each field is one view of that layout.
 */
public abstract class ActivityVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetVoucher;

  @NonNull
  public final AppCompatButton btnHistory;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final ImageView imgCoverDetail;

  @NonNull
  public final ImageView recentAppsLogo;

  /**
   * Unlike the other fields, this one holds the nested binding of an included toolbar layout, so
   * the toolbar's own views are reached through it rather than directly.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final NoScrollWebView webviewContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as passed, so
   * a subclass must supply them in this parameter order, which is alphabetical by field name
   * rather than by position in the layout.
   */
  public ActivityVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnGetVoucher, AppCompatButton btnHistory, AppCompatButton btnUse, ImageView imgCoverDetail, ImageView recentAppsLogo, LayoutToolBarWhiteBinding toolBar, TextView tvDescription, TextView tvVoucherDate, TextView tvVoucherName, View viewStatus, NoScrollWebView webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVoucher = btnGetVoucher;
    this.btnHistory = btnHistory;
    this.btnUse = btnUse;
    this.imgCoverDetail = imgCoverDetail;
    this.recentAppsLogo = recentAppsLogo;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.tvVoucherDate = tvVoucherDate;
    this.tvVoucherName = tvVoucherName;
    this.viewStatus = viewStatus;
    this.webviewContent = webviewContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view to a parent itself. With true, the inflated tree is attached to root
   * immediately.
   */
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_voucher_detail, root, attachToRoot, component);
  }

  /**
   * Goes through the deprecated overload below, which inflates with a null parent and attachToRoot
   * false, so no container's layout parameters are applied.
   */
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_voucher_detail, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout. The cast in the overload below
   * relies on the view having come from R.layout.activity_voucher_detail.
   */
  public static ActivityVoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoucherDetailBinding)bind(component, view, R.layout.activity_voucher_detail);
  }
}
