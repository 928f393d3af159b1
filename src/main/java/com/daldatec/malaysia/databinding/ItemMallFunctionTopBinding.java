/*
 * Declares the typed view-holder for the item_mall_function_top layout: a LinearLayout root and an
 * AppCompatButton named tvName. Inflate factories create the layout, and bind factories wrap an
 * existing one. The overloads without a component supply DataBindingUtil's default component to
 * deprecated overloads that give ViewDataBinding this layout's id.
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

public abstract class ItemMallFunctionTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemMallFunctionContent;

  /**
   * Holds an AppCompatButton, bound from the tv_name id.
   */
  @NonNull
  public final AppCompatButton tvName;

  /**
   * Unlike the item_mall_function holder, the container comes first and the button second, so the
   * subclass passes them in that order.
   */
  public ItemMallFunctionTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemMallFunctionContent, AppCompatButton tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMallFunctionContent = itemMallFunctionContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMallFunctionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallFunctionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMallFunctionTopBinding>inflateInternal(inflater, R.layout.item_mall_function_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallFunctionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallFunctionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemMallFunctionTopBinding>inflateInternal(inflater, R.layout.item_mall_function_top, null, false, component);
  }

  public static ItemMallFunctionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallFunctionTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallFunctionTopBinding)bind(component, view, R.layout.item_mall_function_top);
  }
}
