/*
 * Declares typed fields for fragment_forget_password: a send button, captcha and phone inputs, a
 * captcha image, a parent layout and the included white toolbar's binding. Static factories
 * inflate the layout or bind a root already inflated from it. Short overloads add
 * DataBindingUtil's default component and forward to deprecated ones that hand
 * R.layout.fragment_forget_password to ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_forget_password: each field is one view of that layout.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgCaptcha;

  @NonNull
  public final LinearLayout layoutParent;

  /**
   * Holds the included layout's own binding; its views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  /**
   * Fields and parameters follow name order; the subclass feeds slots 2, 3, 4, 5, 6, then 1 for
   * toolBar.
   */
  public FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSend, EditText etCaptcha, EditText etPhone, ImageView imgCaptcha, LinearLayout layoutParent, LayoutToolBarWhiteBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.imgCaptcha = imgCaptcha;
    this.layoutParent = layoutParent;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root's layout params.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached, parentless inflation.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_forget_password inflation.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
