/*
 * Gives typed access to the views of the dialog_common_detail layout, with the gray toolbar kept
 * as a nested binding instead of a plain view. A concrete subclass finds the views and passes them
 * to the constructor, which stores each in a final field. The static inflate and bind methods
 * create or wrap an instance through ViewDataBinding. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated overload, which does
 * the work.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;
import com.daldatec.malaysia.view.NoScrollWebView;

public abstract class DialogCommonDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ImageView imgCoverDetail;

  @NonNull
  public final RelativeLayout rlUse;

  @NonNull
  public final RelativeLayout statusBarView;

  /**
   * The include is held as its own binding, so its views are reached through this field's fields,
   * not directly.
   */
  @NonNull
  public final LayoutToolBarGrayBinding toolBar;

  @NonNull
  public final TextView tvCoverDate;

  @NonNull
  public final TextView tvCoverSummary;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final NoScrollWebView webviewContent;

  /**
   * Every view arrives already found by the subclass and is stored once, so the fields stay tied
   * to this one inflated root for the life of the instance.
   */
  public DialogCommonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShare, ImageView imgCoverDetail, RelativeLayout rlUse,
      RelativeLayout statusBarView, LayoutToolBarGrayBinding toolBar, TextView tvCoverDate,
      TextView tvCoverSummary, TextView tvCoverTitle, NoScrollWebView webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.imgCoverDetail = imgCoverDetail;
    this.rlUse = rlUse;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
    this.tvCoverDate = tvCoverDate;
    this.tvCoverSummary = tvCoverSummary;
    this.tvCoverTitle = tvCoverTitle;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static DialogCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // detached; with true it is added to root.
    return ViewDataBinding.<DialogCommonDetailBinding>inflateInternal(inflater, R.layout.dialog_common_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogCommonDetailBinding>inflateInternal(inflater, R.layout.dialog_common_detail, null, false, component);
  }

  public static DialogCommonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere; the cast relies on that view coming from
    // dialog_common_detail.
    return (DialogCommonDetailBinding)bind(component, view, R.layout.dialog_common_detail);
  }
}
