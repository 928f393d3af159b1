/*
 * Exposes the views of the activity_main layout as typed, final fields, among them a RadioGroup,
 * five RadioButton fields and a CommonViewPager, and supplies static factories that inflate
 * activity_main or attach to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and forward to the deprecated forms taking the
 * component as Object. The constructor only stores the views it is given and passes
 * _localFieldCount to ViewDataBinding.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;
import com.daldatec.malaysia.widget.CommonViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelectChainStore;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout llChain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View radioGroupLine;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMall;

  @NonNull
  public final RadioButton rbMember;

  @NonNull
  public final RadioButton rbNews;

  @NonNull
  public final RadioButton rbVoucher;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final CommonViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters follow the same order as the fields; a caller that mixes up two views of equal
   * type, such as the five RadioButtons, gets no compile error.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelectChainStore, LinearLayout layout, RelativeLayout llChain,
      RadioGroup radioGroup, View radioGroupLine, RadioButton rbHome, RadioButton rbMall,
      RadioButton rbMember, RadioButton rbNews, RadioButton rbVoucher, ImageView recentAppsLogo,
      TextView tvMyVoucher, TextView tvStoreName, CommonViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectChainStore = imgSelectChainStore;
    this.layout = layout;
    this.llChain = llChain;
    this.radioGroup = radioGroup;
    this.radioGroupLine = radioGroupLine;
    this.rbHome = rbHome;
    this.rbMall = rbMall;
    this.rbMember = rbMember;
    this.rbNews = rbNews;
    this.rbVoucher = rbVoucher;
    this.recentAppsLogo = recentAppsLogo;
    this.tvMyVoucher = tvMyVoucher;
    this.tvStoreName = tvStoreName;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, root supplies layout params; attachToRoot true also adds the views to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes R.layout.activity_main as the layout; the generic argument sets the returned type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and gets no container layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_main instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
