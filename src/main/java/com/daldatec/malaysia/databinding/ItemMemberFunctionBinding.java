/*
 * Declares the typed view-holder for the item_member_function layout, exposing two
 * AppCompatButtons, btnName and btnSignOut. Inflate factories create the layout fresh, and bind
 * factories wrap an existing view. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload that hands ViewDataBinding the layout id.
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

public abstract class ItemMemberFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnName;

  @NonNull
  public final AppCompatButton btnSignOut;

  /**
   * Both arguments share a type, so swapping them would compile yet bind each field to the other
   * button.
   */
  public ItemMemberFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnName, AppCompatButton btnSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnName = btnName;
    this.btnSignOut = btnSignOut;
  }

  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemMemberFunctionBinding>inflateInternal(inflater, R.layout.item_member_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberFunctionBinding>inflateInternal(inflater, R.layout.item_member_function, null, false, component);
  }

  public static ItemMemberFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_member_function.
    return (ItemMemberFunctionBinding)bind(component, view, R.layout.item_member_function);
  }
}
