/*
 * Declares typed, final fields for the chain store dialog layout: a RecyclerView and a
 * RelativeLayout bar. The inflate overloads build the tree from R.layout.dialog_chain_store, and
 * the bind overloads wrap an existing tree. Each convenience overload adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which reaches
 * ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_chain_store: each field is one view of that layout.
 */
public abstract class DialogChainStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChainStore;

  @NonNull
  public final RelativeLayout statusBarView;

  /**
   * Stores both views by position; a subclass passes the RecyclerView first, then the
   * RelativeLayout.
   */
  public DialogChainStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChainStore, RelativeLayout statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChainStore = rvChainStore;
    this.statusBarView = statusBarView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static DialogChainStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChainStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChainStoreBinding>inflateInternal(inflater, R.layout.dialog_chain_store, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogChainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChainStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChainStoreBinding>inflateInternal(inflater, R.layout.dialog_chain_store, null, false, component);
  }

  /**
   * The view must come from R.layout.dialog_chain_store, since the result is cast to this type.
   */
  public static DialogChainStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChainStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChainStoreBinding)bind(component, view, R.layout.dialog_chain_store);
  }
}
