/*
 * Declares the typed view-holder for the item_home_vip_card layout, exposing thirteen final view
 * references: a CardView root, LinearLayout containers and buttons, ImageViews and TextViews.
 * Static inflate factories create the layout fresh, and bind factories wrap an existing view. The
 * overloads without a component forward DataBindingUtil's default component to deprecated twins.
 * Those twins pass the layout id to ViewDataBinding so it can build the concrete subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public abstract class ItemHomeVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogo;

  @NonNull
  public final LinearLayout btnNotification;

  @NonNull
  public final LinearLayout btnQr;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout imgRedDot;

  /**
   * Holds the layout's root view, the same object the concrete subclass receives as root and
   * places in bindings slot 0.
   */
  @NonNull
  public final CardView layoutVipCardContent;

  @NonNull
  public final LinearLayout llCardBg;

  /**
   * Bound to the view with id points, which is separate from tvPoints, bound to tv_points.
   */
  @NonNull
  public final TextView points;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSheetUnit;

  @NonNull
  public final TextView tvVouchers;

  @NonNull
  public final TextView txtCardName;

  /**
   * Argument order must match the order in which the concrete subclass passes views; swapping two
   * same-typed arguments, such as any of the five TextViews, would compile yet bind the wrong
   * views.
   */
  public ItemHomeVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogo, LinearLayout btnNotification, LinearLayout btnQr,
      ImageView imgNotification, LinearLayout imgRedDot, CardView layoutVipCardContent,
      LinearLayout llCardBg, TextView points, TextView tvLevel, TextView tvPoints,
      TextView tvSheetUnit, TextView tvVouchers, TextView txtCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogo = btnLogo;
    this.btnNotification = btnNotification;
    this.btnQr = btnQr;
    this.imgNotification = imgNotification;
    this.imgRedDot = imgRedDot;
    this.layoutVipCardContent = layoutVipCardContent;
    this.llCardBg = llCardBg;
    this.points = points;
    this.tvLevel = tvLevel;
    this.tvPoints = tvPoints;
    this.tvSheetUnit = tvSheetUnit;
    this.tvVouchers = tvVouchers;
    this.txtCardName = txtCardName;
  }

  @NonNull
  public static ItemHomeVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeVipCardBinding>inflateInternal(inflater, R.layout.item_home_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view to a container.
    return ViewDataBinding.<ItemHomeVipCardBinding>inflateInternal(inflater, R.layout.item_home_vip_card, null, false, component);
  }

  public static ItemHomeVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVipCardBinding)bind(component, view, R.layout.item_home_vip_card);
  }
}
