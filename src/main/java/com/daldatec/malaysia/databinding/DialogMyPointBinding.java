/*
 * Declares typed, final fields for the points dialog layout: an empty-state LinearLayout, a
 * RecyclerView, a RelativeLayout bar, the included white toolbar binding and several TextViews.
 * The inflate overloads build the tree from R.layout.dialog_my_point, and the bind overloads wrap
 * one that already exists. The convenience overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated twins backed by ViewDataBinding. The constructor assigns whatever a
 * concrete subclass has located.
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
 * Typed view holder for R.layout.dialog_my_point: each field is one view of that layout.
 */
public abstract class DialogMyPointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsNextYear;

  @NonNull
  public final TextView pointsThisYear;

  @NonNull
  public final RecyclerView rvMyPoint;

  @NonNull
  public final RelativeLayout statusBarView;

  /**
   * Holds the included toolbar's own binding, not a plain view, so the toolbar's inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvOverdueNextYear;

  @NonNull
  public final TextView tvOverdueThisYear;

  @NonNull
  public final TextView tvPointsNextYear;

  @NonNull
  public final TextView tvPointsThisYear;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Twelve views are assigned in parameter order, which is alphabetical by field name. A subclass
   * must follow this order, because two arguments of the same type placed in swapped positions
   * would still compile.
   */
  public DialogMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEmpty, TextView points, TextView pointsNextYear, TextView pointsThisYear, RecyclerView rvMyPoint, RelativeLayout statusBarView, LayoutToolBarWhiteBinding toolBar, TextView tvOverdueNextYear, TextView tvOverdueThisYear, TextView tvPointsNextYear, TextView tvPointsThisYear, TextView tvTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.points = points;
    this.pointsNextYear = pointsNextYear;
    this.pointsThisYear = pointsThisYear;
    this.rvMyPoint = rvMyPoint;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
    this.tvOverdueNextYear = tvOverdueNextYear;
    this.tvOverdueThisYear = tvOverdueThisYear;
    this.tvPointsNextYear = tvPointsNextYear;
    this.tvPointsThisYear = tvPointsThisYear;
    this.tvTotalPoints = tvTotalPoints;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must attach the
   * returned view.
   */
  @NonNull
  public static DialogMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPointBinding>inflateInternal(inflater, R.layout.dialog_my_point, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPointBinding>inflateInternal(inflater, R.layout.dialog_my_point, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.dialog_my_point.
   */
  public static DialogMyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout.
   */
  @Deprecated
  public static DialogMyPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyPointBinding)bind(component, view, R.layout.dialog_my_point);
  }
}
