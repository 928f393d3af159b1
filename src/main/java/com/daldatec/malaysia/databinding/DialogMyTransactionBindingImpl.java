/*
 * Wires dialog_my_transaction into DialogMyTransactionBinding: mapBindings fills a six-entry array
 * from the id and include tables, and the private constructor casts each slot and passes it to the
 * superclass. The root is kept in mboundView0, the toolbar binding is linked as a child, and a
 * full rebind is scheduled.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class DialogMyTransactionBindingImpl extends DialogMyTransactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 status bar, 2 toolbar include, 3 empty layout, 4 list, 5 total cost
        // text; mapBindings is given the same 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.rv_my_transaction, 4);
        sViewsWithIds.put(R.id.tv_total_cost, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogMyTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMyTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order 3, 4, 1, 2, 5, not slot order; a cast throws
        // ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
