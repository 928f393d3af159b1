/*
 * Builds the second sign-up binding, whose layout includes the white toolbar. sIncludes and
 * sViewsWithIds tell mapBindings where the root, the toolbar binding and eight identified views go
 * in one array. The private constructor casts them into the parent's parameter order, registers
 * the toolbar as a contained binding, tags the root and requests a full rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class FragmentSignUp2BindingImpl extends FragmentSignUp2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: 0 for the root, 1 for the toolbar include, and 2 to 9 for the
        // identified views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is recorded under the root at index 0, so slot 1 receives a
        // LayoutToolBarWhiteBinding instead of a View.
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.et_verify_code1, 3);
        sViewsWithIds.put(R.id.et_verify_code2, 4);
        sViewsWithIds.put(R.id.et_verify_code3, 5);
        sViewsWithIds.put(R.id.et_verify_code4, 6);
        sViewsWithIds.put(R.id.ll_verify, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
        sViewsWithIds.put(R.id.tv_verification_phone, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSignUp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, compared with 0 in the layouts without an include. The
        // toolbar from slot 1 is passed seventh, after ll_verify (slot 7) and before the two
        // TextViews (slots 8 and 9).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar binding's pending work then runs inside this binding's pass.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
