/*
 * Declares the typed handle for the sign layout, which exposes only a logo image and a status
 * view. The static factories reach the library either through inflateInternal, which creates a new
 * view tree from R.layout.activity_sign, or through bind, which wraps an existing one. The
 * overloads without a component fill in DataBindingUtil's default.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_sign: each field is one view of that layout.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the two views once in final fields. The local field count goes to the superclass
   * unchanged.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView recentAppsLogo, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentAppsLogo = recentAppsLogo;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root view.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sign tree. The library's result is cast to this
    // type.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
