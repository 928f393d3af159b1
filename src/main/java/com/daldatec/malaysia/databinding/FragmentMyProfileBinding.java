/*
 * Holds typed references to each identified view of the profile layout, plus the binding of its
 * included white toolbar. Static factories either inflate R.layout.fragment_my_profile or attach
 * to a view tree that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly. Those call ViewDataBinding's shared helpers with the layout id and return the
 * binding object created for that layout.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_my_profile: each field is one view of that layout.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbM;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlOtherStates;

  /**
   * This is a nested binding object rather than a View. The toolbar's own views are reached
   * through its fields, and the implementation registers it as a contained binding.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOtherStates;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYear;

  /**
   * Only stores the views it is given. The implementation must pass its mapped array slots in
   * exactly this parameter order, so reordering parameters here needs the same reordering of casts
   * there. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSave, EditText etEmail, EditText etName, EditText etPostcode, LinearLayout layoutParent, RadioGroup radioGroup, RadioButton rbF, RadioButton rbM, RelativeLayout rlChangePassword, RelativeLayout rlChangePhone, RelativeLayout rlFrom, RelativeLayout rlMall, RelativeLayout rlOtherStates, LayoutToolBarWhiteBinding toolBar, TextView tvAccount, TextView tvCountry, TextView tvFrom, TextView tvJoinDate, TextView tvMall, TextView tvMemberNumber, TextView tvMemberType, TextView tvMonth, TextView tvOtherStates, TextView tvPhone, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.layoutParent = layoutParent;
    this.radioGroup = radioGroup;
    this.rbF = rbF;
    this.rbM = rbM;
    this.rlChangePassword = rlChangePassword;
    this.rlChangePhone = rlChangePhone;
    this.rlFrom = rlFrom;
    this.rlMall = rlMall;
    this.rlOtherStates = rlOtherStates;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvCountry = tvCountry;
    this.tvFrom = tvFrom;
    this.tvJoinDate = tvJoinDate;
    this.tvMall = tvMall;
    this.tvMemberNumber = tvMemberNumber;
    this.tvMemberType = tvMemberType;
    this.tvMonth = tvMonth;
    this.tvOtherStates = tvOtherStates;
    this.tvPhone = tvPhone;
    this.tvYear = tvYear;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view itself.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component. The layout id passed here selects which binding
   * type is built.
   */
  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_my_profile, using the default component.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument bind resolves to ViewDataBinding's static helper, not to this method, so
   * there is no recursion. Its result is cast to this type.
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
