/*
 * Declares typed fields for dialog_notification_setting's RecyclerView, status bar container and
 * left text view. Static factories inflate the layout or bind a root already inflated from it.
 * Each short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that hands the layout id and component to ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_notification_setting: each field is one view of that layout.
 */
public abstract class DialogNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotificationSetting;

  @NonNull
  public final RelativeLayout statusBarView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Field order is alphabetical by name; the subclass passes slots 2, 1, 3 to match it.
   */
  public DialogNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNotificationSetting, RelativeLayout statusBarView, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotificationSetting = rvNotificationSetting;
    this.statusBarView = statusBarView;
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only sized by its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent is rejected by ViewDataBinding.
    return ViewDataBinding.<DialogNotificationSettingBinding>inflateInternal(inflater, R.layout.dialog_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<DialogNotificationSettingBinding>inflateInternal(inflater, R.layout.dialog_notification_setting, null, false, component);
  }

  public static DialogNotificationSettingBinding bind(@NonNull View view) {
    // Reuses the default component so a view inflated elsewhere from this layout gains the typed
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationSettingBinding)bind(component, view, R.layout.dialog_notification_setting);
  }
}
