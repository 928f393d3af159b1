/*
 * Builds the member binding from an inflated tree. A static table gives each of the twelve id'd
 * views a slot, mapBindings collects them plus the root into a thirteen-slot array, and the
 * private constructor casts the slots into the parent's fields before tagging the root and
 * requesting a first bind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class FragmentMemberBindingImpl extends FragmentMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the order the ids are listed here. Slot 0 is the root LinearLayout,
        // which is why mapBindings is given 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.btn_my_point, 2);
        sViewsWithIds.put(R.id.btn_my_transaction, 3);
        sViewsWithIds.put(R.id.btn_my_voucher, 4);
        sViewsWithIds.put(R.id.rv_member, 5);
        sViewsWithIds.put(R.id.tv_hello_name, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.tv_point_unit, 8);
        sViewsWithIds.put(R.id.tv_points, 9);
        sViewsWithIds.put(R.id.tv_sheet_unit, 10);
        sViewsWithIds.put(R.id.tv_sheets, 11);
        sViewsWithIds.put(R.id.tv_transaction, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parent parameter order. Slots 2 to 12 fill the buttons, list and text views
        // in turn; for example, tv_points in slot 9 becomes tvPoints, the eighth view argument.
        // viewStatus from slot 1 goes last, so reordering the id table means moving these indexes
        // too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag and then storing the binding with setRootTag lets
        // DataBindingUtil.getBinding find this binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
