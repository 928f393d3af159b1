/*
 * Inflates or binds item_my_point and exposes seven TextViews from it as final fields. The
 * subclass finds the views and passes them positionally to the constructor. The static overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions, which call ViewDataBinding.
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
 * Typed view holder for R.layout.item_my_point: each field is one view of that layout.
 */
public abstract class ItemMyPointBinding extends ViewDataBinding {
  /**
   * All seven fields are final references, set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView points;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order is the contract with ItemMyPointBindingImpl, which passes bindings[1] as points
   * through bindings[7] as tvType. Since every parameter is a TextView, swapping two still
   * compiles but mislabels the views.
   */
  public ItemMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView points, TextView tvDate, TextView tvMall, TextView tvPoints, TextView tvShop, TextView tvTransAmount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.points = points;
    this.tvDate = tvDate;
    this.tvMall = tvMall;
    this.tvPoints = tvPoints;
    this.tvShop = tvShop;
    this.tvTransAmount = tvTransAmount;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root is only used for layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemMyPointBinding>inflateInternal(inflater, R.layout.item_my_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemMyPointBinding>inflateInternal(inflater, R.layout.item_my_point, null, false, component);
  }

  public static ItemMyPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an item_my_point root.
    return (ItemMyPointBinding)bind(component, view, R.layout.item_my_point);
  }
}
