package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.dialog_my_prize: each field is one view of that layout.
 */
public abstract class DialogMyPrizeBinding extends ViewDataBinding {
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
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvMyPrize;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvHelloName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewStatus;

  public DialogMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnHistory, AppCompatButton btnPrizes, ImageView imgLeft, ImageView imgSelectChainStore, LinearLayout layoutEmpty, ImageView recentAppsLogo, RecyclerView rvGames, RecyclerView rvMyPrize, View statusBarView, LayoutToolBarWhiteBinding toolBar, TextView tvHelloName, TextView tvStoreName, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.btnPrizes = btnPrizes;
    this.imgLeft = imgLeft;
    this.imgSelectChainStore = imgSelectChainStore;
    this.layoutEmpty = layoutEmpty;
    this.recentAppsLogo = recentAppsLogo;
    this.rvGames = rvGames;
    this.rvMyPrize = rvMyPrize;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
    this.tvHelloName = tvHelloName;
    this.tvStoreName = tvStoreName;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPrizeBinding>inflateInternal(inflater, R.layout.dialog_my_prize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyPrizeBinding>inflateInternal(inflater, R.layout.dialog_my_prize, null, false, component);
  }

  public static DialogMyPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyPrizeBinding)bind(component, view, R.layout.dialog_my_prize);
  }
}
