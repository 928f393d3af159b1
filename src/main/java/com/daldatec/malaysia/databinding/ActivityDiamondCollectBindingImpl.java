/*
 * Concrete binding for activity_diamond_collect that maps the inflated view tree into an indexed
 * array, hands those views to the parent's fields, and tracks rebind state for itself and the
 * nested tool bar. In mDirtyFlags, bit 0x1 records a toolBar change and bit 0x2 is set by
 * invalidateAll. executeBindings clears all bits, then runs the tool bar's pending bindings.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityDiamondCollectBindingImpl extends ActivityDiamondCollectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, indices 0 through 12, one per bound view including the root and the
        // included tool bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Under the view in slot 1, the include tagged layout_tool_bar_gray becomes a nested
        // binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_tool_bar_gray"},
            new int[] {2},
            new int[] {com.daldatec.malaysia.R.layout.layout_tool_bar_gray});
        // Maps each view id to its slot; for example R.id.btn_scan goes to 11, which the
        // constructor casts to AppCompatButton for btnScan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 3);
        sViewsWithIds.put(R.id.img_cover_detail, 4);
        sViewsWithIds.put(R.id.tv_collect_title, 5);
        sViewsWithIds.put(R.id.tv_collect_date, 6);
        sViewsWithIds.put(R.id.tv_collect_summary, 7);
        sViewsWithIds.put(R.id.recycler_point, 8);
        sViewsWithIds.put(R.id.webview_content, 9);
        sViewsWithIds.put(R.id.rl_use, 10);
        sViewsWithIds.put(R.id.btn_scan, 11);
        sViewsWithIds.put(R.id.recentAppsLogo, 12);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityDiamondCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must match the IncludedLayouts size and exceed the largest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityDiamondCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the nested toolBar binding that onFieldChange watches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.daldatec.malaysia.view.HorizontalRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.daldatec.malaysia.databinding.LayoutToolBarGrayBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.daldatec.malaysia.view.NoScrollWebView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers toolBar as a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x2, so the first
                // executeBindings has pending work.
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
        // Own flags are clear here, so pending work can only come from the tool bar.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tool bar gets the same lifecycle owner so its observers follow this screen's
        // lifecycle.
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
    public final boolean onChangeToolBar(com.daldatec.malaysia.databinding.LayoutToolBarGrayBinding ToolBar, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1; any other fieldId is ignored and
        // returns false.
        if (fieldId == com.daldatec.malaysia.BR._all) {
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
            mDirtyFlags = 0;
        }
        // Runs toolBar's pending bindings; nothing else in this layout is bound.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
