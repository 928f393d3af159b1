/*
 * Locates the views of the available-vouchers layout and feeds them to the parent's fields. Static
 * tables send the toolbar include to slot 2 and the id'd views to slot 1 and slots 3 to 6.
 * mapBindings fills a 7-slot array from those tables, after which the constructor links the
 * toolbar binding and tags the root.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityVouchersAvailableBindingImpl extends ActivityVouchersAvailableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold slot 0 for the root LinearLayout, slot 1 for view_status, slot 2 for
        // the included toolbar and slots 3 to 6 for the remaining ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.recentAppsLogo, 4);
        sViewsWithIds.put(R.id.rv_sort, 5);
        sViewsWithIds.put(R.id.rv_voucher, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityVouchersAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVouchersAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: layoutEmpty from slot 3 comes first,
        // and the toolbar from slot 2 comes fifth.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this binding as its container. This call must follow
        // super() so that toolBar is already set.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
