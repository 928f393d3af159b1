/*
 * Abstract typed handle for the fragment_change_password layout. It exposes a confirm button,
 * three TextInputEditText fields read in old, new and verify order, and the binding of an included
 * toolbar layout instead of its raw view. The static inflate and bind overloads all resolve
 * through ViewDataBinding with the fragment_change_password layout id. Those without a component
 * use DataBindingUtil.getDefaultComponent(), so callers normally need only the inflater or the
 * view. The constructor just stores the views the concrete binding pulls from the mapped tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.daldatec.malaysia.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputEditText etPasswordNew;

  @NonNull
  public final TextInputEditText etPasswordOld;

  @NonNull
  public final TextInputEditText etPasswordVerify;

  /**
   * A nested binding, not a View: the toolbar's own views are reached through its fields, and its
   * rebinds are driven by the containing binding.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  /**
   * Argument order here must match the order of the casts in the concrete constructor, or views
   * land in the wrong fields.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextInputEditText etPasswordNew,
      TextInputEditText etPasswordOld, TextInputEditText etPasswordVerify,
      LayoutToolBarWhiteBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.etPasswordVerify = etPasswordVerify;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot follows the usual LayoutInflater rules
    // for the root parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_change_password layout, or the cast to this
    // type fails.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
