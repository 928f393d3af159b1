/*
 * Declares the typed handle for the my-profile layout, holding a frame container, the logo image
 * and the status view. Its inflate and bind factories all end in the library's inflateInternal or
 * bind, keyed on R.layout.activity_my_profile. The overloads without a component supply the
 * default one. The subclass hands the three views to the constructor once.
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
 * Typed view holder for R.layout.activity_my_profile: each field is one view of that layout.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final View viewStatus;

  /**
   * Views arrive in alphabetical parameter order. The local field count goes to the superclass
   * unchanged.
   */
  public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView recentAppsLogo, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recentAppsLogo = recentAppsLogo;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true. A non-null root also supplies
    // layout parameters when not attaching.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_my_profile root view. The library's result is cast to
    // this type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
