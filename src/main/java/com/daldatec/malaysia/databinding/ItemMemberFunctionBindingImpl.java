/*
 * Wraps a layout holding a LinearLayout root and two AppCompatButtons found by id. The public
 * constructor has mapBindings sort views into a three-slot array. The private one passes slots 1
 * and 2 to the superclass in that order, then keeps slot 0 as the root.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ItemMemberFunctionBindingImpl extends ItemMemberFunctionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix where each view lands: btn_name in bindings[1], btn_sign_out in
        // bindings[2].
        sViewsWithIds.put(R.id.btn_name, 1);
        sViewsWithIds.put(R.id.btn_sign_out, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMemberFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
