/*
 * Wires fragment_forget_password into FragmentForgetPasswordBinding through a seven-entry array:
 * slot 0 root, 1 the included toolbar's binding, 2 to 6 the id views. The private constructor
 * casts each slot, keeps the root, links the toolbar binding as a child and schedules a first
 * rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Here the include takes slot 1, so id-mapped views start at 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.et_captcha, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.img_captcha, 5);
        sViewsWithIds.put(R.id.layout_parent, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field goes with the included toolbar; slots are passed as 2 to 6 then 1, to
        // match the superclass's name order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child, so its pending bindings are executed through this
        // parent binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
