/*
 * Exposes the empty-state LinearLayout and the voucher RecyclerView of the my-voucher layout.
 * Static factories inflate R.layout.fragment_my_voucher or bind an existing view of it. The
 * default-component overloads forward to the deprecated overloads that take a component, and those
 * call ViewDataBinding's helpers with the layout id.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_my_voucher: each field is one view of that layout.
 */
public abstract class FragmentMyVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvMyVoucher;

  /**
   * Stores the two views in parameter order; the implementation passes its mapped slots to match
   * this order.
   */
  public FragmentMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, RecyclerView rvMyVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvMyVoucher = rvMyVoucher;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_voucher, null, false, component);
  }

  public static FragmentMyVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument bind is ViewDataBinding's static helper, so this method does not call
   * itself. The result is cast to this type.
   */
  @Deprecated
  public static FragmentMyVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyVoucherBinding)bind(component, view, R.layout.fragment_my_voucher);
  }
}
