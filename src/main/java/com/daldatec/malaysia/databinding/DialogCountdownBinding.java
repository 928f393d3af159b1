/*
 * Exposes the views of the dialog_countdown layout as public final fields. These cover code images
 * and their text, a countdown text, two buttons and the layouts that group them. A subclass
 * locates the views and passes them to the constructor. The static inflate and bind methods create
 * or wrap an instance through ViewDataBinding using R.layout.dialog_countdown. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * deprecated form that does the work.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public abstract class DialogCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barCodeView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final LinearLayout layoutCountdownBg;

  @NonNull
  public final LinearLayout layoutQr;

  @NonNull
  public final LinearLayout layoutUseVoucher;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final RelativeLayout statusBarView;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
   * resolved and are assigned once, never replaced.
   */
  public DialogCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barCodeView, AppCompatButton btnClose, AppCompatButton btnRedeem,
      LinearLayout layoutCountdownBg, LinearLayout layoutQr, LinearLayout layoutUseVoucher,
      ImageView qrCodeView, RelativeLayout statusBarView, TextView tvBarCode, TextView tvCountDown,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeView = barCodeView;
    this.btnClose = btnClose;
    this.btnRedeem = btnRedeem;
    this.layoutCountdownBg = layoutCountdownBg;
    this.layoutQr = layoutQr;
    this.layoutUseVoucher = layoutUseVoucher;
    this.qrCodeView = qrCodeView;
    this.statusBarView = statusBarView;
    this.tvBarCode = tvBarCode;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<DialogCountdownBinding>inflateInternal(inflater, R.layout.dialog_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogCountdownBinding>inflateInternal(inflater, R.layout.dialog_countdown, null, false, component);
  }

  public static DialogCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast depends on that view belonging to dialog_countdown.
    return (DialogCountdownBinding)bind(component, view, R.layout.dialog_countdown);
  }
}
