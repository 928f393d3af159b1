/*
 * Declares the typed view-holder for the item_game_record layout, with five TextView references
 * that are filled once at construction. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each factory without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the fields.
 */
package com.daldatec.malaysia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public abstract class ItemGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Subclasses pass views already located in the inflated tree, and since the fields are final
   * these references never change after this constructor.
   */
  public ItemGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGameName, TextView tvMall, TextView tvTime, TextView tvTitle1,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameName = tvGameName;
    this.tvMall = tvMall;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGameRecordBinding>inflateInternal(inflater, R.layout.item_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<ItemGameRecordBinding>inflateInternal(inflater, R.layout.item_game_record, null, false, component);
  }

  public static ItemGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameRecordBinding)bind(component, view, R.layout.item_game_record);
  }
}
