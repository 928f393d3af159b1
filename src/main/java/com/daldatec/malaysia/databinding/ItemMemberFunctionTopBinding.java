/*
 * Factory methods that create this binding, either by inflating item_member_function_top or by
 * wrapping a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls into ViewDataBinding to do the work.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.item_member_function_top: each field is one view of that layout.
 */
public abstract class ItemMemberFunctionTopBinding extends ViewDataBinding {
  /**
   * Carries no view fields, so only the component, root and local field count reach the
   * superclass.
   */
  public ItemMemberFunctionTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMemberFunctionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberFunctionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the new view is added to it.
    return ViewDataBinding.<ItemMemberFunctionTopBinding>inflateInternal(inflater, R.layout.item_member_function_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberFunctionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberFunctionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return ViewDataBinding.<ItemMemberFunctionTopBinding>inflateInternal(inflater, R.layout.item_member_function_top, null, false, component);
  }

  public static ItemMemberFunctionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberFunctionTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ItemMemberFunctionTopBinding)bind(component, view, R.layout.item_member_function_top);
  }
}
