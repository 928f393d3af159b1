/*
 * Exposes the views of the activity_games layout as typed, final fields, with static factories
 * that inflate that layout or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_games. No nested binding is
 * held, so every field is a plain view.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

public abstract class ActivityGamesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHistory;

  @NonNull
  public final AppCompatButton btnPrizes;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSelectChainStore;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvHelloName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the views handed in; ActivityGamesBindingImpl passes 0 for _localFieldCount, as nothing
   * here is observed.
   */
  public ActivityGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHistory, AppCompatButton btnPrizes, ImageView imgLeft,
      ImageView imgSelectChainStore, LinearLayout layoutEmpty, ImageView recentAppsLogo,
      RelativeLayout rlToolBar, RecyclerView rvGames, TextView tvHelloName, TextView tvStoreName,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.btnPrizes = btnPrizes;
    this.imgLeft = imgLeft;
    this.imgSelectChainStore = imgSelectChainStore;
    this.layoutEmpty = layoutEmpty;
    this.recentAppsLogo = recentAppsLogo;
    this.rlToolBar = rlToolBar;
    this.rvGames = rvGames;
    this.tvHelloName = tvHelloName;
    this.tvStoreName = tvStoreName;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is not, it supplies layout params, and attachToRoot decides
    // whether the views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single point where the layout id is fixed for inflation; every inflate path reaches here or
    // the two-argument deprecated form.
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, equivalent to passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, so the inflated root keeps no container layout params and stays detached.
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, null, false, component);
  }

  public static ActivityGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_games for the returned binding to have this type.
    return (ActivityGamesBinding)bind(component, view, R.layout.activity_games);
  }
}
