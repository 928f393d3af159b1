/*
 * Wraps the mall fragment layout's list and status view. Its static factories resolve
 * R.layout.fragment_mall, and ViewDataBinding turns that id into a concrete instance. The
 * one-argument inflate and the one-argument bind fetch the default DataBindingComponent and
 * forward to their deprecated forms, which make the base-class call.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_mall: each field is one view of that layout.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final View viewStatus;

  /**
   * The subclass supplies both views after locating them by id. This class stores them without
   * checks, so they must come from the same inflated tree.
   */
  public FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMall, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMall = rvMall;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the layout becomes a child of root. Otherwise root, when non-null,
    // only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup is by layout id, view needs to be the root of an inflated fragment_mall
    // for the cast to succeed.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
