/*
 * Builds the countdown dialog's binding, which has no includes and no observed fields. Its work is
 * to locate the views into twelve slots once and keep a dirty flag so rebind requests are
 * answered. Bit 0x1 is the only flag: invalidateAll sets it and executeBindings clears it, both
 * under synchronized(this), and no values are written into the views.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class DialogCountdownBindingImpl extends DialogCountdownBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Slots 1 to 11 come from these ids, and slot 0 is the root. For example, R.id.btn_close maps
    // to 11 and is cast into btnClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.layout_qr, 3);
    sViewsWithIds.put(R.id.qr_code_view, 4);
    sViewsWithIds.put(R.id.bar_code_view, 5);
    sViewsWithIds.put(R.id.tv_bar_code, 6);
    sViewsWithIds.put(R.id.layout_use_voucher, 7);
    sViewsWithIds.put(R.id.btn_redeem, 8);
    sViewsWithIds.put(R.id.layout_countdown_bg, 9);
    sViewsWithIds.put(R.id.tv_count_down, 10);
    sViewsWithIds.put(R.id.btn_close, 11);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public DialogCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public DialogCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are tracked, so every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is all a rebind does here, since nothing else is bound.
      mDirtyFlags = 0;
    }
  }
  /**
   * Begins with all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
