/*
 * Gives typed access to the member layout's twelve views: three buttons, one list, seven text
 * views and a plain status view. The abstract class only stores what a subclass passes in. The
 * static inflate and bind overloads resolve R.layout.fragment_member and let ViewDataBinding build
 * that subclass, with the one-argument forms supplying the default DataBindingComponent.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_member: each field is one view of that layout.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMyPoint;

  @NonNull
  public final AppCompatButton btnMyTransaction;

  @NonNull
  public final AppCompatButton btnMyVoucher;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvHelloName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPointUnit;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSheetUnit;

  @NonNull
  public final TextView tvSheets;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters come in alphabetical field order with viewStatus last, and each is assigned
   * unchanged. Each must be the view found for its id in the same inflated tree.
   */
  public FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnMyPoint, AppCompatButton btnMyTransaction, AppCompatButton btnMyVoucher, RecyclerView rvMember, TextView tvHelloName, TextView tvLevel, TextView tvPointUnit, TextView tvPoints, TextView tvSheetUnit, TextView tvSheets, TextView tvTransaction, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyPoint = btnMyPoint;
    this.btnMyTransaction = btnMyTransaction;
    this.btnMyVoucher = btnMyVoucher;
    this.rvMember = rvMember;
    this.tvHelloName = tvHelloName;
    this.tvLevel = tvLevel;
    this.tvPointUnit = tvPointUnit;
    this.tvPoints = tvPoints;
    this.tvSheetUnit = tvSheetUnit;
    this.tvSheets = tvSheets;
    this.tvTransaction = tvTransaction;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated member tree to root. False leaves it detached, with a
    // non-null root only shaping its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller receives a free-standing root and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_member.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
