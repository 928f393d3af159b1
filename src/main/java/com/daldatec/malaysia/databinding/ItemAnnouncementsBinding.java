/*
 * Binds the announcement item layout, which exposes no identified views, so callers reach its
 * content only through the root view. Static factories inflate R.layout.item_announcements or
 * attach to an existing view of it. The default-component overloads forward to the deprecated ones
 * that take a component and call ViewDataBinding's helpers.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.item_announcements: each field is one view of that layout.
 */
public abstract class ItemAnnouncementsBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because there are no view fields to assign.
   */
  public ItemAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementsBinding>inflateInternal(inflater, R.layout.item_announcements, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementsBinding>inflateInternal(inflater, R.layout.item_announcements, null, false, component);
  }

  public static ItemAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument bind is ViewDataBinding's static helper, so this does not recurse.
   */
  @Deprecated
  public static ItemAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnnouncementsBinding)bind(component, view, R.layout.item_announcements);
  }
}
