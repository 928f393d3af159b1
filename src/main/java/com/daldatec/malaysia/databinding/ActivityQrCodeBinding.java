/*
 * Declares the typed handle for the QR code layout: a SurfaceView preview, a finder view, a
 * flash-light row made of an image and a text, the included white toolbar's binding and a status
 * view. The factories delegate to the library's inflateInternal for new view trees and to bind for
 * existing ones, always with R.layout.activity_qr_code. The default component is supplied unless
 * one is passed.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.activity_qr_code: each field is one view of that layout.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeIvFlashLight;

  @NonNull
  public final LinearLayout qrCodeLlFlashLight;

  /**
   * Because this is a SurfaceView, its drawing surface exists only between its SurfaceHolder's
   * created and destroyed callbacks.
   */
  @NonNull
  public final SurfaceView qrCodePreviewView;

  @NonNull
  public final TextView qrCodeTvFlashLight;

  @NonNull
  public final View qrCodeViewFinder;

  @NonNull
  public final LayoutToolBarWhiteBinding toolBar;

  @NonNull
  public final View viewStatus;

  /**
   * View arguments follow alphabetical parameter order. That is why the subclass passes slots 6,
   * 5, 3, 7, 4, 2, 1 rather than in ascending order.
   */
  public ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrCodeIvFlashLight, LinearLayout qrCodeLlFlashLight, SurfaceView qrCodePreviewView, TextView qrCodeTvFlashLight, View qrCodeViewFinder, LayoutToolBarWhiteBinding toolBar, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeIvFlashLight = qrCodeIvFlashLight;
    this.qrCodeLlFlashLight = qrCodeLlFlashLight;
    this.qrCodePreviewView = qrCodePreviewView;
    this.qrCodeTvFlashLight = qrCodeTvFlashLight;
    this.qrCodeViewFinder = qrCodeViewFinder;
    this.toolBar = toolBar;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_qr_code root view. The library's result is cast to this type.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
