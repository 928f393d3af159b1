/*
 * Typed entry points for the home header layout, exposing btnLogin, btnSignUp and four
 * LinearLayouts: indicator, layoutBannerFrame, layoutLogIn and layoutVipCardFrame. Inflate and
 * bind calls without a component take DataBindingUtil's default component and forward to the
 * Object-typed overloads, which pass R.layout.layout_home_header into ViewDataBinding. The library
 * then builds the concrete subclass, and that subclass's constructor fills all six final fields.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.layout_home_header: each field is one view of that layout.
 */
public abstract class LayoutHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout layoutBannerFrame;

  @NonNull
  public final LinearLayout layoutLogIn;

  @NonNull
  public final LinearLayout layoutVipCardFrame;

  /**
   * Parameters follow field name order, not the order of the views in the layout. The four
   * LinearLayouts share a type, so passing them in the wrong slots would still compile.
   */
  public LayoutHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnLogin, AppCompatButton btnSignUp, LinearLayout indicator, LinearLayout layoutBannerFrame, LinearLayout layoutLogIn, LinearLayout layoutVipCardFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.indicator = indicator;
    this.layoutBannerFrame = layoutBannerFrame;
    this.layoutLogIn = layoutLogIn;
    this.layoutVipCardFrame = layoutVipCardFrame;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no parent to attach to and the view comes back detached.
    return ViewDataBinding.<LayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHeaderBinding>inflateInternal(inflater, R.layout.layout_home_header, null, false, component);
  }

  public static LayoutHomeHeaderBinding bind(@NonNull View view) {
    // This routes through the deprecated overload below, so both bind entry points reach the
    // library by the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeHeaderBinding)bind(component, view, R.layout.layout_home_header);
  }
}
