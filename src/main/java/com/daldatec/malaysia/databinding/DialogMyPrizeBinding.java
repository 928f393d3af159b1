/*
 * Declares typed, final fields for the prize dialog layout: an empty-state LinearLayout, a
 * RecyclerView, a RelativeLayout bar and the included white toolbar binding. The inflate overloads
 * build the tree from R.layout.dialog_my_prize, and the bind overloads wrap an existing tree.
 * Overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated twins that call ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_my_prize: each field is one view of that layout.
 */
public abstract class DialogMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvMyPrize;

  @NonNull
  public final RelativeLayout statusBarView;

  /**
   * This is a nested binding for the included toolbar, not a plain view.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  /**
   * Assigns the four views by position in alphabetical field order, which a subclass must match.
   */
  public DialogMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, RecyclerView rvMyPrize, RelativeLayout statusBarView, LayoutToolBarWhiteBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvMyPrize = rvMyPrize;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
   * result.
   */
  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPrizeBinding>inflateInternal(inflater, R.layout.dialog_my_prize, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPrizeBinding>inflateInternal(inflater, R.layout.dialog_my_prize, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.dialog_my_prize, because the result is cast to
   * this type.
   */
  public static DialogMyPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyPrizeBinding)bind(component, view, R.layout.dialog_my_prize);
  }
}
