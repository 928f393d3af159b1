/*
 * Gives typed access to the login layout: two buttons, two text fields, a container and the
 * binding of the included white toolbar. Static factories either inflate R.layout.fragment_login
 * or attach to an existing root, and every one of them funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The short overloads
 * supply the default DataBindingComponent first.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_login: each field is one view of that layout.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnForgetPassword;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout layoutParent;

  /**
   * The included toolbar is held as its own binding, not as a view. Its views are reached through
   * toolBar's fields, and its outer view through toolBar.getRoot().
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  /**
   * _localFieldCount is 1 for this layout's implementation, while the layouts here without an
   * include pass 0. ViewDataBinding sizes its field-observer storage from this count.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnForgetPassword, AppCompatButton btnLogin, EditText etName, EditText etPassword, LinearLayout layoutParent, LayoutToolBarWhiteBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.etName = etName;
    this.etPassword = etPassword;
    this.layoutParent = layoutParent;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated login tree to root. False leaves it detached, with root
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller decides where the returned root is
    // added.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
