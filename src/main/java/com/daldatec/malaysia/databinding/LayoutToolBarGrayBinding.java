/*
 * Typed entry points for the gray toolbar layout, exposing left and right image views, a title
 * text view and a right-hand text view. The no-component inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the Object-typed ones. Those hand
 * R.layout.layout_tool_bar_gray to ViewDataBinding, and the library creates the concrete subclass,
 * whose constructor passes the four views in.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.layout_tool_bar_gray: each field is one view of that layout.
 */
public abstract class LayoutToolBarGrayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field name order (imgLeft, imgRight, tvRight, tvTitle), not in layout order.
   * The two ImageViews and the two TextViews share types, so a swap would compile and attach views
   * to the wrong fields.
   */
  public LayoutToolBarGrayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, ImageView imgRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolBarGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolBarGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolBarGrayBinding>inflateInternal(inflater, R.layout.layout_tool_bar_gray, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolBarGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolBarGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolBarGrayBinding>inflateInternal(inflater, R.layout.layout_tool_bar_gray, null, false, component);
  }

  public static LayoutToolBarGrayBinding bind(@NonNull View view) {
    // This routes through the deprecated overload, so bind(View) and bind(View, Object) reach the
    // library by the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolBarGrayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolBarGrayBinding)bind(component, view, R.layout.layout_tool_bar_gray);
  }
}
