/*
 * Abstract typed handle for the fragment_change_phone_verify layout. Its fields are a confirm
 * button, four separate verification-code EditTexts, the LinearLayout that contains them, two
 * TextViews for a countdown and for the phone being verified, a plain status View, and the nested
 * binding of an included toolbar. The static factories inflate that layout or bind an existing
 * view, always through ViewDataBinding with the fragment_change_phone_verify layout id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views the concrete binding extracts.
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

public abstract class FragmentChangePhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The code is split over four EditTexts numbered 1 to 4; any code built from them has to read
   * all four fields.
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
   * A nested binding for the included toolbar, not a View; its views come through its own fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvVerificationPhone;

  @NonNull
  public final View viewStatus;

  /**
   * Ten view arguments in a fixed order; the concrete constructor's casts must follow the same
   * order or fields get the wrong views.
   */
  public FragmentChangePhoneVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, EditText etVerifyCode1,
      EditText etVerifyCode2, EditText etVerifyCode3, EditText etVerifyCode4,
      LinearLayout llVerify, LayoutToolBarWhiteBinding toolBar, TextView tvCountdown,
      TextView tvVerificationPhone, View viewStatus) {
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
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentChangePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneVerifyBinding>inflateInternal(inflater, R.layout.fragment_change_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentChangePhoneVerifyBinding>inflateInternal(inflater, R.layout.fragment_change_phone_verify, null, false, component);
  }

  public static FragmentChangePhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view is the root of an inflated fragment_change_phone_verify layout;
    // otherwise the cast fails.
    return (FragmentChangePhoneVerifyBinding)bind(component, view, R.layout.fragment_change_phone_verify);
  }
}
