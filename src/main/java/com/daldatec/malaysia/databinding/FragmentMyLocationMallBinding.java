/*
 * Gives typed access to six views of the mall location layout: a button, an image, two
 * LinearLayout containers and two text views. Factories either inflate
 * R.layout.fragment_my_location_mall or bind to an existing root. Both kinds pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. The one-argument overloads fill in the
 * default DataBindingComponent before delegating to the deprecated forms.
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
 * Typed view holder for R.layout.fragment_my_location_mall: each field is one view of that layout.
 */
public abstract class FragmentMyLocationMallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVouchersAvailable;

  @NonNull
  public final ImageView imgMall;

  /**
   * layoutEmpty and llFloorZone share the LinearLayout type, so a swapped argument would not be
   * caught by the compiler. The subclass's slot casts are what keep them apart.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llFloorZone;

  @NonNull
  public final TextView tvMallFloor;

  @NonNull
  public final TextView tvMallZone;

  /**
   * Stores each view as given. The subclass passes them in this alphabetical parameter order,
   * which differs from the order in which the layout's ids are numbered.
   */
  public FragmentMyLocationMallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnVouchersAvailable, ImageView imgMall, LinearLayout layoutEmpty, LinearLayout llFloorZone, TextView tvMallFloor, TextView tvMallZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVouchersAvailable = btnVouchersAvailable;
    this.imgMall = imgMall;
    this.layoutEmpty = layoutEmpty;
    this.llFloorZone = llFloorZone;
    this.tvMallFloor = tvMallFloor;
    this.tvMallZone = tvMallZone;
  }

  @NonNull
  public static FragmentMyLocationMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes the inflated layout a child of root. False returns it detached, with
    // root only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocationMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLocationMallBinding>inflateInternal(inflater, R.layout.fragment_my_location_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLocationMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLocationMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentMyLocationMallBinding>inflateInternal(inflater, R.layout.fragment_my_location_mall, null, false, component);
  }

  public static FragmentMyLocationMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLocationMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-id lookup means view should be the root of an inflated fragment_my_location_mall,
    // or the cast will not hold.
    return (FragmentMyLocationMallBinding)bind(component, view, R.layout.fragment_my_location_mall);
  }
}
