/*
 * Exposes the views of the activity_diamond_collect layout as typed, final fields and supplies
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_diamond_collect, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is given;
 * ActivityDiamondCollectBindingImpl decides which mapped view reaches which field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;
import com.daldatec.malaysia.view.HorizontalRecyclerView;
import com.daldatec.malaysia.view.NoScrollWebView;

public abstract class ActivityDiamondCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final ImageView imgCoverDetail;

  @NonNull
  public final ImageView recentAppsLogo;

  @NonNull
  public final HorizontalRecyclerView recyclerPoint;

  @NonNull
  public final RelativeLayout rlUse;

  /**
   * Binding of the included gray tool bar layout rather than a plain view, so the tool bar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolBarGrayBinding toolBar;

  @NonNull
  public final TextView tvCollectDate;

  @NonNull
  public final TextView tvCollectSummary;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final NoScrollWebView webviewContent;

  /**
   * _localFieldCount is the number of observed slots the base class tracks;
   * ActivityDiamondCollectBindingImpl passes 1, for toolBar.
   */
  public ActivityDiamondCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnScan, ImageView imgCoverDetail, ImageView recentAppsLogo,
      HorizontalRecyclerView recyclerPoint, RelativeLayout rlUse, LayoutToolBarGrayBinding toolBar,
      TextView tvCollectDate, TextView tvCollectSummary, TextView tvCollectTitle, View viewStatus,
      NoScrollWebView webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.imgCoverDetail = imgCoverDetail;
    this.recentAppsLogo = recentAppsLogo;
    this.recyclerPoint = recyclerPoint;
    this.rlUse = rlUse;
    this.toolBar = toolBar;
    this.tvCollectDate = tvCollectDate;
    this.tvCollectSummary = tvCollectSummary;
    this.tvCollectTitle = tvCollectTitle;
    this.viewStatus = viewStatus;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static ActivityDiamondCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot true also adds the new
    // views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDiamondCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single place where the layout id is fixed for inflation with a parent; the generic argument
    // sets the returned type.
    return ViewDataBinding.<ActivityDiamondCollectBinding>inflateInternal(inflater, R.layout.activity_diamond_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamondCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDiamondCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<ActivityDiamondCollectBinding>inflateInternal(inflater, R.layout.activity_diamond_collect, null, false, component);
  }

  public static ActivityDiamondCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDiamondCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_diamond_collect, so the binding
    // found for it is of this type.
    return (ActivityDiamondCollectBinding)bind(component, view, R.layout.activity_diamond_collect);
  }
}
