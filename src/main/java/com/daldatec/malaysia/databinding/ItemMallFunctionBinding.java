/*
 * Declares the typed view-holder for the item_mall_function layout: a LinearLayout container
 * holding an AppCompatButton. The inflate factories build the layout fresh, and the bind factories
 * wrap an existing view. Those without a component pass DataBindingUtil's default component to
 * deprecated overloads, which give ViewDataBinding the layout id.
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

public abstract class ItemMallFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnName;

  /**
   * Root of the layout; the concrete subclass fills it from bindings slot 0.
   */
  @NonNull
  public final LinearLayout itemMallFunctionContent;

  /**
   * The button comes before the container here, so a subclass must pass them in that order.
   */
  public ItemMallFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnName, LinearLayout itemMallFunctionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnName = btnName;
    this.itemMallFunctionContent = itemMallFunctionContent;
  }

  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemMallFunctionBinding>inflateInternal(inflater, R.layout.item_mall_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMallFunctionBinding>inflateInternal(inflater, R.layout.item_mall_function, null, false, component);
  }

  public static ItemMallFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_mall_function, since the result is cast to this type.
    return (ItemMallFunctionBinding)bind(component, view, R.layout.item_mall_function);
  }
}
