/*
 * Holds typed references to the views of the dialog_games layout, including a recycler view, a
 * store-name text and a toolbar row built from plain views rather than an included binding. A
 * subclass passes in the located views, and the static inflate and bind methods create or wrap an
 * instance through ViewDataBinding with R.layout.dialog_games. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated form.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.malaysia.R;

public abstract class DialogGamesBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not a button type, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnHistory;

  /**
   * Also a TextView; click handling has to be set on it like on any other view.
   */
  @NonNull
  public final TextView btnPrize;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSelectChainStore;

  /**
   * A plain RelativeLayout, so the toolbar's child views are not exposed through a nested binding
   * here.
   */
  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RelativeLayout statusBarView;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The views arrive already found and are assigned once, fixed for this instance.
   */
  public DialogGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHistory, TextView btnPrize, ImageView imgLeft, ImageView imgSelectChainStore,
      RelativeLayout rlToolBar, RecyclerView rvGames, RelativeLayout statusBarView,
      TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.btnPrize = btnPrize;
    this.imgLeft = imgLeft;
    this.imgSelectChainStore = imgSelectChainStore;
    this.rlToolBar = rlToolBar;
    this.rvGames = rvGames;
    this.statusBarView = statusBarView;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static DialogGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<DialogGamesBinding>inflateInternal(inflater, R.layout.dialog_games, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached; the caller places the returned root.
    return ViewDataBinding.<DialogGamesBinding>inflateInternal(inflater, R.layout.dialog_games, null, false, component);
  }

  public static DialogGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on it coming from dialog_games.
    return (DialogGamesBinding)bind(component, view, R.layout.dialog_games);
  }
}
