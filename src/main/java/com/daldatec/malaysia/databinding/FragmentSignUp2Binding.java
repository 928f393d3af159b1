/*
 * Holds typed references to the views of the fragment_sign_up_2 layout: a confirm button, four
 * verification-code EditTexts, a LinearLayout, two TextViews and the binding of an included
 * toolbar. Inflate overloads build a new tree from that layout, and bind overloads wrap an
 * existing one. Each overload without a component passes the library's default component to its
 * deprecated twin.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public abstract class FragmentSignUp2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The code fields are four separate EditText fields numbered 1 to 4, with no array or list
   * grouping them in this class.
   */
  @NonNull
  public final EditText etVerifyCode1;

  @NonNull
  public final EditText etVerifyCode2;

  @NonNull
  public final EditText etVerifyCode3;

  @NonNull
  public final EditText etVerifyCode4;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * A child binding, not a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvVerificationPhone;

  /**
   * Parameters follow alphabetical field order. A subclass must pass the four EditTexts in order 1
   * to 4, because swapping two would still compile.
   */
  public FragmentSignUp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, EditText etVerifyCode1, EditText etVerifyCode2,
      EditText etVerifyCode3, EditText etVerifyCode4, LinearLayout llVerify,
      LayoutToolBarWhiteBinding toolBar, TextView tvCountdown, TextView tvVerificationPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etVerifyCode1 = etVerifyCode1;
    this.etVerifyCode2 = etVerifyCode2;
    this.etVerifyCode3 = etVerifyCode3;
    this.etVerifyCode4 = etVerifyCode4;
    this.llVerify = llVerify;
    this.toolBar = toolBar;
    this.tvCountdown = tvCountdown;
    this.tvVerificationPhone = tvVerificationPhone;
  }

  @NonNull
  public static FragmentSignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUp2Binding>inflateInternal(inflater, R.layout.fragment_sign_up_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned detached for the caller to add.
    return ViewDataBinding.<FragmentSignUp2Binding>inflateInternal(inflater, R.layout.fragment_sign_up_2, null, false, component);
  }

  public static FragmentSignUp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSignUp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library creates for view, so view should be the
    // root of a fragment_sign_up_2 tree.
    return (FragmentSignUp2Binding)bind(component, view, R.layout.fragment_sign_up_2);
  }
}
