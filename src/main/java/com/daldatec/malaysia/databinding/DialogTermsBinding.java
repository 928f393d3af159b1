/*
 * Declares typed fields for dialog_terms's status bar container, left text view and
 * NoScrollWebView. Static factories inflate the layout or bind a root already inflated from it.
 * Short overloads add DataBindingUtil's default component and forward to deprecated ones that pass
 * R.layout.dialog_terms to ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.daldatec.malaysia.view.NoScrollWebView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_terms: each field is one view of that layout.
 */
public abstract class DialogTermsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout statusBarView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Typed as NoScrollWebView, so the view at this id in the layout must be of that class.
   */
  @NonNull
  public final NoScrollWebView webviewContent;

  /**
   * Only stores the three views; parameters are in field-name order.
   */
  public DialogTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout statusBarView, TextView tvLeft, NoScrollWebView webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tvLeft = tvLeft;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component must be a DataBindingComponent.
    return ViewDataBinding.<DialogTermsBinding>inflateInternal(inflater, R.layout.dialog_terms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogTermsBinding>inflateInternal(inflater, R.layout.dialog_terms, null, false, component);
  }

  public static DialogTermsBinding bind(@NonNull View view) {
    // view must be the root of a dialog_terms inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTermsBinding)bind(component, view, R.layout.dialog_terms);
  }
}
