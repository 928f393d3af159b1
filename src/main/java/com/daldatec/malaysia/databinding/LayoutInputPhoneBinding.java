/*
 * Typed entry points for the phone input layout, which exposes no child views, so the binding
 * carries only its root. Calls without a component take DataBindingUtil's default component and
 * forward to the deprecated overloads that accept it as an Object. These pass
 * R.layout.layout_input_phone to ViewDataBinding, which builds the concrete subclass.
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
 * Typed view holder for R.layout.layout_input_phone: each field is one view of that layout.
 */
public abstract class LayoutInputPhoneBinding extends ViewDataBinding {
  /**
   * The count of observable local fields is handed to the base class unchanged, and the concrete
   * subclass passes 0.
   */
  public LayoutInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputPhoneBinding>inflateInternal(inflater, R.layout.layout_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputPhoneBinding>inflateInternal(inflater, R.layout.layout_input_phone, null, false, component);
  }

  public static LayoutInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the view, and the cast
    // narrows the base type it returns.
    return (LayoutInputPhoneBinding)bind(component, view, R.layout.layout_input_phone);
  }
}
