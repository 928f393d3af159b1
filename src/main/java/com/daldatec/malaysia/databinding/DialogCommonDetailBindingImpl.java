/*
 * Builds the common detail dialog's binding by resolving all of its views into one array and
 * handing them to the abstract parent. It tracks one nested binding, the gray toolbar. Dirty state
 * is a bit field guarded by synchronized(this): bit 0x1 records a change reported by the toolbar,
 * and bit 0x2 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar, so the nested binding is refreshed whenever this
 * one is. Nothing is written into this layout's own views; executeBindings only clears the flags
 * and runs the toolbar's pending work.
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

public class DialogCommonDetailBindingImpl extends DialogCommonDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: slot 0 is the root, slot 1 is the included toolbar, and slots 2 to 9 hold the
    // id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits directly in the root (index 0), and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_tool_bar_gray"},
        new int[] {1},
        new int[] {R.layout.layout_tool_bar_gray});
    // Maps each view id to its slot. For example, R.id.btn_share goes to slot 9, which the
    // constructor casts into btnShare.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 2);
    sViewsWithIds.put(R.id.img_cover_detail, 3);
    sViewsWithIds.put(R.id.tv_cover_title, 4);
    sViewsWithIds.put(R.id.tv_cover_date, 5);
    sViewsWithIds.put(R.id.tv_cover_summary, 6);
    sViewsWithIds.put(R.id.webview_content, 7);
    sViewsWithIds.put(R.id.rl_use, 8);
    sViewsWithIds.put(R.id.btn_share, 9);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public DialogCommonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a ten-slot array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public DialogCommonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the toolbar, the only case onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.daldatec.malaysia.databinding.LayoutToolBarGrayBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.daldatec.malaysia.view.NoScrollWebView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Marks everything dirty and schedules a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier toolbar bit 0x1 is replaced by the
        // full-invalidation bit 0x2.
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
    // Pending work inside the toolbar counts too, so this is true when either binding is dirty.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.daldatec.malaysia.databinding.LayoutToolBarGrayBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change sets bit 0x1 and returns true; any specific property id leaves the
   * flags untouched and returns false.
   */
  public final boolean onChangeToolBar(com.daldatec.malaysia.databinding.LayoutToolBarGrayBinding ToolBar, int fieldId) {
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
      // Flags are cleared under the lock before the toolbar runs, so a change reported during that
      // run sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings now, in the same pass, rather than waiting for a
    // separate rebind of its own.
    executeBindingsOn(toolBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set without storing anything.
    return true;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
