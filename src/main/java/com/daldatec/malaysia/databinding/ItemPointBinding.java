/*
 * Inflates or binds item_point and exposes its imgPoint ImageView as a final field. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking versions. Those versions do the work through ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.item_point: each field is one view of that layout.
 */
public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPoint;

  /**
   * Stores the ImageView it is given; being final, imgPoint keeps pointing at that view for the
   * binding's lifetime.
   */
  public ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPoint = imgPoint;
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false leaves it detached, using a non-null root
    // only for layout params.
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view is returned on its own.
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, null, false, component);
  }

  public static ItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an item_point root.
    return (ItemPointBinding)bind(component, view, R.layout.item_point);
  }
}
