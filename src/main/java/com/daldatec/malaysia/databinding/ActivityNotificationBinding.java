/*
 * Declares the typed handle for the notification layout: two buttons, a logo, a pager, a status
 * view and the binding of an included white toolbar. All factories route to the library with
 * R.layout.activity_notification: inflateInternal for new view trees, and bind for existing ones.
 * The default component is used unless a caller passes one to the deprecated overloads.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_notification: each field is one view of that layout.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAnnouncements;

  @NonNull
  public final AppCompatButton btnMyNotification;

  @NonNull
  public final ImageView recentAppsLogo;

  /**
   * Holds the included toolbar's binding rather than a view, so toolbar views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * The superclass receives the local field count. Everything else goes into final fields, so the
   * set of views never changes after construction.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAnnouncements, AppCompatButton btnMyNotification, ImageView recentAppsLogo, LayoutToolBarWhiteBinding toolBar, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnnouncements = btnAnnouncements;
    this.btnMyNotification = btnMyNotification;
    this.recentAppsLogo = recentAppsLogo;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach or set the root view itself, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Use this on a view already inflated from activity_notification. The result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
