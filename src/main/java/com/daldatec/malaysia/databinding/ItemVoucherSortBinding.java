/*
 * Typed entry points for the voucher sort item layout, whose one exposed child is a sort button.
 * Each inflate or bind call without a component fills in DataBindingUtil's default component and
 * delegates to the overload that takes it as an Object. Those overloads call into ViewDataBinding
 * with the layout id, and the library builds the concrete subclass, which hands the button to the
 * constructor here.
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

/**
 * Typed view holder for R.layout.item_voucher_sort: each field is one view of that layout.
 */
public abstract class ItemVoucherSortBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, this is the same button instance the concrete subclass found
   * in the inflated tree.
   */
  @NonNull
  public final AppCompatButton btnVoucherSort;

  public ItemVoucherSortBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnVoucherSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoucherSort = btnVoucherSort;
  }

  @NonNull
  public static ItemVoucherSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoucherSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherSortBinding>inflateInternal(inflater, R.layout.item_voucher_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoucherSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not turned into layout params at
    // inflation.
    return ViewDataBinding.<ItemVoucherSortBinding>inflateInternal(inflater, R.layout.item_voucher_sort, null, false, component);
  }

  public static ItemVoucherSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherSortBinding)bind(component, view, R.layout.item_voucher_sort);
  }
}
