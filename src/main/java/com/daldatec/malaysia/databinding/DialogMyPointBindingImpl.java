/*
 * Maps the named views of the points dialog into the parent's fields with one tree walk. The
 * include table sends the toolbar to slot 2, and the id table sends the other views to slot 1 and
 * slots 3 to 12, giving a 13-slot array. After super(), the constructor links the toolbar binding,
 * clears the root tag, tags the root with this binding and queues a first pass.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class DialogMyPointBindingImpl extends DialogMyPointBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 for the root, slot 2 for the toolbar include and eleven id'd
        // views in slot 1 and slots 3 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.points, 4);
        sViewsWithIds.put(R.id.points_next_year, 5);
        sViewsWithIds.put(R.id.points_this_year, 6);
        sViewsWithIds.put(R.id.rv_my_point, 7);
        sViewsWithIds.put(R.id.tv_overdue_next_year, 8);
        sViewsWithIds.put(R.id.tv_overdue_this_year, 9);
        sViewsWithIds.put(R.id.tv_points_next_year, 10);
        sViewsWithIds.put(R.id.tv_points_this_year, 11);
        sViewsWithIds.put(R.id.tv_total_points, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogMyPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMyPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the bar from slot 1 comes sixth and
        // the toolbar from slot 2 seventh. This layout passes 1 as the local field count, where
        // the include-free layouts pass 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must run after super() so that toolBar is assigned. It makes this binding the
        // toolbar binding's container.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
