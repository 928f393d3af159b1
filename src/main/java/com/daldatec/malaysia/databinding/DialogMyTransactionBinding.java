/*
 * Declares typed fields for the views of the dialog_my_transaction layout. Static factories either
 * inflate that layout or attach to a root already inflated from it. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass it on to ViewDataBinding to build the concrete binding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_my_transaction: each field is one view of that layout.
 */
public abstract class DialogMyTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvMyTransaction;

  @NonNull
  public final RelativeLayout statusBarView;

  /**
   * A nested binding for the included toolbar layout rather than a View; the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Only stores references; _localFieldCount tells ViewDataBinding how many observable local
   * fields the subclass tracks.
   */
  public DialogMyTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, RecyclerView rvMyTransaction, RelativeLayout statusBarView, LayoutToolBarWhiteBinding toolBar, TextView tvTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvMyTransaction = rvMyTransaction;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
    this.tvTotalCost = tvTotalCost;
  }

  @NonNull
  public static DialogMyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent; ViewDataBinding checks it before
    // inflating.
    return ViewDataBinding.<DialogMyTransactionBinding>inflateInternal(inflater, R.layout.dialog_my_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyTransactionBinding>inflateInternal(inflater, R.layout.dialog_my_transaction, null, false, component);
  }

  public static DialogMyTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyTransactionBinding)bind(component, view, R.layout.dialog_my_transaction);
  }
}
