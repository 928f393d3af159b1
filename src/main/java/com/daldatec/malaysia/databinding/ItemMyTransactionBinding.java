/*
 * Inflates or binds item_my_transaction and exposes five of its TextViews as final fields. The
 * subclass locates the views and passes them in positionally. Static overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and defer to the component-taking ones, which go
 * through ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.item_my_transaction: each field is one view of that layout.
 */
public abstract class ItemMyTransactionBinding extends ViewDataBinding {
  /**
   * Five final TextViews, each assigned exactly once in the constructor.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMyr;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvShop;

  /**
   * Parameter order is matched by ItemMyTransactionBindingImpl, which passes bindings[1] as tvDate
   * through bindings[5] as tvShop. All share the TextView type, so a reorder would compile yet
   * attach the wrong views.
   */
  public ItemMyTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvMall, TextView tvMyr, TextView tvReceiptNo, TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMall = tvMall;
    this.tvMyr = tvMyr;
    this.tvReceiptNo = tvReceiptNo;
    this.tvShop = tvShop;
  }

  @NonNull
  public static ItemMyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, a non-null root only lends layout params.
    return ViewDataBinding.<ItemMyTransactionBinding>inflateInternal(inflater, R.layout.item_my_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemMyTransactionBinding>inflateInternal(inflater, R.layout.item_my_transaction, null, false, component);
  }

  public static ItemMyTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is an item_my_transaction root.
    return (ItemMyTransactionBinding)bind(component, view, R.layout.item_my_transaction);
  }
}
