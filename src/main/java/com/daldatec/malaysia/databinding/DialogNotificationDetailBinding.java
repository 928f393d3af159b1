/*
 * Declares typed fields for the seven id-bearing views of dialog_notification_detail: a link
 * button, a status bar container and five text views. Static factories inflate the layout or bind
 * a root already inflated from it. The no-component overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_notification_detail: each field is one view of that layout.
 */
public abstract class DialogNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLink;

  @NonNull
  public final RelativeLayout statusBarView;

  @NonNull
  public final TextView tvChainStore;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationDetail;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Parameters follow field-name order, not the slot order the subclass uses; the subclass passes
   * slots 2, 1, 3, 4, 5, 6, 7 here.
   */
  public DialogNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLink, RelativeLayout statusBarView, TextView tvChainStore, TextView tvLeft, TextView tvNotificationDate, TextView tvNotificationDetail, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.statusBarView = statusBarView;
    this.tvChainStore = tvChainStore;
    this.tvLeft = tvLeft;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDetail = tvNotificationDetail;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static DialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only lends layout
    // params.
    return ViewDataBinding.<DialogNotificationDetailBinding>inflateInternal(inflater, R.layout.dialog_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogNotificationDetailBinding>inflateInternal(inflater, R.layout.dialog_notification_detail, null, false, component);
  }

  /**
   * view must be the root of a dialog_notification_detail inflation; the result is cast to this
   * type.
   */
  public static DialogNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationDetailBinding)bind(component, view, R.layout.dialog_notification_detail);
  }
}
