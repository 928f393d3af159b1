/*
 * Builds the game history dialog's binding by resolving its views into five slots and handing them
 * to the abstract parent, with the white toolbar tracked as a nested binding. A bit field guarded
 * by synchronized(this) holds dirty state: 0x1 for a toolbar change, 0x2 for a full invalidation.
 * Invalidation, pending checks, lifecycle owner and execution each reach the toolbar as well.
 * executeBindings applies nothing to this layout's own views; it clears the flags and runs the
 * toolbar's pending work.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daldatec.malaysia.R;

public class DialogGameHistoryBindingImpl extends DialogGameHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include lives in the root (index 0) and fills slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_tool_bar_white"},
        new int[] {1},
        new int[] {R.layout.layout_tool_bar_white});
    // For example, R.id.rv_game_history maps to slot 4, which the constructor casts into
    // rvGameHistory.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.layout_empty, 3);
    sViewsWithIds.put(R.id.rv_game_history, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public DialogGameHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogGameHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the toolbar, handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending toolbar bit is replaced by the full-invalidation
        // bit.
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // True if either this binding or the toolbar still has work.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the toolbar observes the same lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change sets bit 0x1 and returns true; other property ids return false and
   * leave the flags alone.
   */
  public final boolean onChangeToolBar(com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding ToolBar, int fieldId) {
    // field id 0 means any property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the toolbar runs, so a change raised during that run still leaves a bit
      // set.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in this same pass.
    executeBindingsOn(toolBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it.
    return true;
  }

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
