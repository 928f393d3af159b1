/*
 * Wires a layout into FragmentChangePhoneVerifyBinding: a status view, a confirm button, four
 * verification code fields, their container, a countdown text, a phone text and an included white
 * toolbar. mapBindings fills an eleven-entry array from the include and id tables. The private
 * constructor casts each slot, keeps the root, links the toolbar as a child binding and schedules
 * a rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class FragmentChangePhoneVerifyBindingImpl extends FragmentChangePhoneVerifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 status view, 2 toolbar include, 3 to 10 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is passed as a plain View, so any view type is accepted there.
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.et_verify_code1, 4);
        sViewsWithIds.put(R.id.et_verify_code2, 5);
        sViewsWithIds.put(R.id.et_verify_code3, 6);
        sViewsWithIds.put(R.id.et_verify_code4, 7);
        sViewsWithIds.put(R.id.ll_verify, 8);
        sViewsWithIds.put(R.id.tv_countdown, 9);
        sViewsWithIds.put(R.id.tv_verification_phone, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentChangePhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field accompanies the included toolbar; slots go in superclass order 3 to 8, 2,
        // 9, 10, 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super(...), which received the toolbar binding from slot 2.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
