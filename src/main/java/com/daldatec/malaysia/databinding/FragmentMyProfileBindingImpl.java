/*
 * Creates the profile binding from an inflated view tree. sIncludes and sViewsWithIds tell
 * mapBindings where each view and the included toolbar layout go in one Object array. The private
 * constructor casts those slots into the parent's constructor order, links the toolbar binding as
 * contained, tags the root and requests a full rebind. Both static tables are built once when the
 * class loads and are shared by every instance.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 for the root LinearLayout, 1 for the included toolbar, and 2 to 25
        // for the twenty-four identified views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // At the root (index 0) the layout_tool_bar_white include is recorded for slot 1 with its
        // layout id, so mapBindings stores a LayoutToolBarWhiteBinding there rather than a plain
        // View.
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_postcode, 5);
        sViewsWithIds.put(R.id.layout_parent, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.rb_f, 8);
        sViewsWithIds.put(R.id.rb_m, 9);
        sViewsWithIds.put(R.id.rl_change_password, 10);
        sViewsWithIds.put(R.id.rl_change_phone, 11);
        sViewsWithIds.put(R.id.rl_from, 12);
        sViewsWithIds.put(R.id.rl_mall, 13);
        sViewsWithIds.put(R.id.rl_other_states, 14);
        sViewsWithIds.put(R.id.tv_account, 15);
        sViewsWithIds.put(R.id.tv_country, 16);
        sViewsWithIds.put(R.id.tv_from, 17);
        sViewsWithIds.put(R.id.tv_join_date, 18);
        sViewsWithIds.put(R.id.tv_mall, 19);
        sViewsWithIds.put(R.id.tv_member_number, 20);
        sViewsWithIds.put(R.id.tv_member_type, 21);
        sViewsWithIds.put(R.id.tv_month, 22);
        sViewsWithIds.put(R.id.tv_other_states, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
        sViewsWithIds.put(R.id.tv_year, 25);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, while the layouts without an include pass 0. The casts
        // follow the parent's parameter order, not slot order. For example, toolbar slot 1 is
        // passed fourteenth, between rl_other_states (slot 14) and tv_account (slot 15).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used while locating views, so the tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so pending work in the nested
        // binding runs as part of this binding's pass.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks every binding dirty and requests a rebind, so the first pass covers everything.
        invalidateAll();
    }
}
