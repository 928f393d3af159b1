/*
 * Declares typed, final view fields for the web view screen layout, including the included white
 * toolbar and a FrameLayout container. The inflate overloads build the tree from
 * R.layout.activity_web_view, and the bind overloads wrap an existing tree. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to deprecated variants,
 * which call ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_web_view: each field is one view of that layout.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * This included toolbar binding is named layoutToolBar here, while the other screens in this
   * package name the same include toolBar.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding layoutToolBar;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Assigns the views by position, so a subclass must pass them in this exact order.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolBarWhiteBinding layoutToolBar, ImageView recentAppsLogo, View viewStatus, FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolBar = layoutToolBar;
    this.recentAppsLogo = recentAppsLogo;
    this.viewStatus = viewStatus;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Passing attachToRoot true attaches the tree to root at once. With false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * Casts the result, so the view must have been inflated from R.layout.activity_web_view.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
