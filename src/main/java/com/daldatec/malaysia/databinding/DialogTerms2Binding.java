/*
 * Gives dialog_terms_2 a binding type with no view fields, so callers get only the root and the
 * ViewDataBinding behaviour. Its static factories inflate the layout or bind an inflated root. The
 * short ones add DataBindingUtil's default component, and all of them end in ViewDataBinding with
 * R.layout.dialog_terms_2.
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
 * Typed view holder for R.layout.dialog_terms_2: each field is one view of that layout.
 */
public abstract class DialogTerms2Binding extends ViewDataBinding {
  /**
   * No views to store; the arguments go straight to ViewDataBinding.
   */
  public DialogTerms2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTerms2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTerms2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTerms2Binding>inflateInternal(inflater, R.layout.dialog_terms_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTerms2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTerms2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root.
    return ViewDataBinding.<DialogTerms2Binding>inflateInternal(inflater, R.layout.dialog_terms_2, null, false, component);
  }

  public static DialogTerms2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTerms2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_terms_2 inflation for the cast to hold.
    return (DialogTerms2Binding)bind(component, view, R.layout.dialog_terms_2);
  }
}
