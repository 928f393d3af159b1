/*
 * Holds typed references to every view with an id in the fragment_sign_up_1 layout. These are a
 * sign-up form of EditText fields, two Material TextInputEditText password fields, a radio group
 * with two buttons, two checkboxes, RelativeLayout rows paired with TextViews, a captcha image and
 * field, a button and an included toolbar binding. Inflate overloads build a new tree and bind
 * overloads wrap an existing one. Each overload without a component passes the library's default
 * component to a deprecated twin keyed by R.layout.fragment_sign_up_1.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.daldatec.malaysia.R;

public abstract class FragmentSignUp1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEtId;

  @NonNull
  public final ImageView btnEtPassport;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CheckBox cbNews;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassport;

  /**
   * Declared as the Material TextInputEditText rather than EditText, as is etVerifyPassword, so
   * callers get that type without a cast.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final TextInputEditText etVerifyPassword;

  @NonNull
  public final ImageView imgCaptcha;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbM;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlOtherStates;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * A child binding, not a View; the toolbar's views are reached through its own fields, and its
   * pending bindings are run by the subclass.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvAgreeNews;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOtherStates;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow alphabetical field order, not screen order. A subclass must pass views in
   * exactly this order because many share a type and a swap would still compile; for example, rbF
   * precedes rbM though both are RadioButton.
   */
  public FragmentSignUp1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEtId, ImageView btnEtPassport, AppCompatButton btnSignUp, CheckBox cbNews,
      CheckBox cbTerms, EditText etCaptcha, EditText etEmail, EditText etId, EditText etName,
      EditText etPassport, TextInputEditText etPassword, EditText etPhone, EditText etPostcode,
      TextInputEditText etVerifyPassword, ImageView imgCaptcha, RadioGroup radioGroup,
      RadioButton rbF, RadioButton rbM, RelativeLayout rlCountry, RelativeLayout rlFrom,
      RelativeLayout rlMall, RelativeLayout rlMonth, RelativeLayout rlOtherStates,
      RelativeLayout rlYear, LayoutToolBarWhiteBinding toolBar, TextView tvAgreeNews,
      TextView tvCountry, TextView tvFrom, TextView tvMall, TextView tvMonth, TextView tvOtherStates,
      TextView tvTermsConditions, TextView tvYear) {
    // _localFieldCount is the number of observed objects the base class allocates listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtId = btnEtId;
    this.btnEtPassport = btnEtPassport;
    this.btnSignUp = btnSignUp;
    this.cbNews = cbNews;
    this.cbTerms = cbTerms;
    this.etCaptcha = etCaptcha;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etName = etName;
    this.etPassport = etPassport;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPostcode = etPostcode;
    this.etVerifyPassword = etVerifyPassword;
    this.imgCaptcha = imgCaptcha;
    this.radioGroup = radioGroup;
    this.rbF = rbF;
    this.rbM = rbM;
    this.rlCountry = rlCountry;
    this.rlFrom = rlFrom;
    this.rlMall = rlMall;
    this.rlMonth = rlMonth;
    this.rlOtherStates = rlOtherStates;
    this.rlYear = rlYear;
    this.toolBar = toolBar;
    this.tvAgreeNews = tvAgreeNews;
    this.tvCountry = tvCountry;
    this.tvFrom = tvFrom;
    this.tvMall = tvMall;
    this.tvMonth = tvMonth;
    this.tvOtherStates = tvOtherStates;
    this.tvTermsConditions = tvTermsConditions;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentSignUp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params for
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUp1Binding>inflateInternal(inflater, R.layout.fragment_sign_up_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentSignUp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentSignUp1Binding>inflateInternal(inflater, R.layout.fragment_sign_up_1, null, false, component);
  }

  public static FragmentSignUp1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSignUp1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The layout id selects the binding class, so view should be the root
    // inflated from fragment_sign_up_1, and a view already bound returns its existing binding.
    return (FragmentSignUp1Binding)bind(component, view, R.layout.fragment_sign_up_1);
  }
}
