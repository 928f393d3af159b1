/*
 * Gives typed access to six views of the parking location layout: a button, an image, two
 * LinearLayout containers and two text views. Factories either inflate
 * R.layout.fragment_my_location_parking or bind to a root already inflated. All routes hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. The one-argument overloads add
 * the default DataBindingComponent and defer to the deprecated forms.
 */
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

import com.daldatec.malaysia.R;

/**
 * Typed view holder for R.layout.fragment_my_location_parking: each field is one view of that layout.
 */
public abstract class FragmentMyLocationParkingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVouchersAvailable;

  @NonNull
  public final ImageView imgParking;

  /**
   * This and llFloorZone are both LinearLayouts, so only the subclass's slot indexes decide which
   * container lands in which field.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llFloorZone;

  @NonNull
  public final TextView tvParkingFloor;

  @NonNull
  public final TextView tvParkingZone;

  /**
   * Assigns the views exactly as passed. The alphabetical parameter order here is not the order of
   * the layout's id slots, so the subclass maps slots explicitly.
   */
  public FragmentMyLocationParkingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnVouchersAvailable, ImageView imgParking, LinearLayout layoutEmpty, LinearLayout llFloorZone, TextView tvParkingFloor, TextView tvParkingZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVouchersAvailable = btnVouchersAvailable;
    this.imgParking = imgParking;
    this.layoutEmpty = layoutEmpty;
    this.llFloorZone = llFloorZone;
    this.tvParkingFloor = tvParkingFloor;
    this.tvParkingZone = tvParkingZone;
  }

  @NonNull
  public static FragmentMyLocationParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the parking layout is added under root. When false, root only
    // provides layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocationParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocationParkingBinding>inflateInternal(inflater, R.layout.fragment_my_location_parking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocationParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocationParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, the root carries no parent layout parameters, and the caller
    // attaches it.
    return ViewDataBinding.<FragmentMyLocationParkingBinding>inflateInternal(inflater, R.layout.fragment_my_location_parking, null, false, component);
  }

  public static FragmentMyLocationParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocationParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // Since lookup goes by layout id, view must be the root of an inflated
    // fragment_my_location_parking for the cast to work.
    return (FragmentMyLocationParkingBinding)bind(component, view, R.layout.fragment_my_location_parking);
  }
}
