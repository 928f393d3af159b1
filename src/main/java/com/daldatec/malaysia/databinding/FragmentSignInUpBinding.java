/*
 * Holds typed references to the views of the fragment_sign_in_up layout: two buttons and the
 * binding of an included white toolbar layout. Instances come from the inflate methods, which
 * build a new view tree from that layout, or from the bind methods, which wrap a tree that already
 * exists. Every public overload without a component argument delegates to a deprecated twin,
 * passing the library's default binding component.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public abstract class FragmentSignInUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  /**
   * Stores views the subclass has already looked up; _localFieldCount tells the base class how
   * many observed objects the subclass will track.
   */
  public FragmentSignInUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatButton btnSignUp, LayoutToolBarWhiteBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentSignInUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSignInUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInUpBinding>inflateInternal(inflater, R.layout.fragment_sign_in_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSignInUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentSignInUpBinding>inflateInternal(inflater, R.layout.fragment_sign_in_up, null, false, component);
  }

  public static FragmentSignInUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSignInUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, so view should
    // be the root of a tree inflated from fragment_sign_in_up.
    return (FragmentSignInUpBinding)bind(component, view, R.layout.fragment_sign_in_up);
  }
}
