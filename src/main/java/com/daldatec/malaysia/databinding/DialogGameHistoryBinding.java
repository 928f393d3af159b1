/*
 * Holds typed references to the views of the dialog_game_history layout, with the white toolbar
 * kept as a nested binding. The static inflate and bind methods create or wrap an instance through
 * ViewDataBinding. The overloads without a component forward with DataBindingUtil's default
 * component.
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

public abstract class DialogGameHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvGameHistory;

  @NonNull
  public final RelativeLayout statusBarView;

  /**
   * This is a nested binding rather than a view, so the toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  /**
   * The views come in already located by the subclass and stay fixed for this instance's life.
   */
  public DialogGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rvGameHistory, RelativeLayout statusBarView,
      LayoutToolBarWhiteBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvGameHistory = rvGameHistory;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DialogGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only takes root's layout parameters.
    return ViewDataBinding.<DialogGameHistoryBinding>inflateInternal(inflater, R.layout.dialog_game_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached for the caller to place.
    return ViewDataBinding.<DialogGameHistoryBinding>inflateInternal(inflater, R.layout.dialog_game_history, null, false, component);
  }

  public static DialogGameHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from dialog_game_history.
    return (DialogGameHistoryBinding)bind(component, view, R.layout.dialog_game_history);
  }
}
