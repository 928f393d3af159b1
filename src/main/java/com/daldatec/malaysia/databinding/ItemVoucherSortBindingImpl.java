/*
 * Concrete binding for the voucher sort item. mapBindings walks the inflated tree into a two-slot
 * array, and the private constructor passes slot 1 up as the sort button. It then keeps the root
 * from slot 0, clears its tag, registers on the root and queues a full rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ItemVoucherSortBindingImpl extends ItemVoucherSortBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This slot must match the index cast to AppCompatButton below, because a mismatch would
        // cast the wrong view and throw.
        sViewsWithIds.put(R.id.btn_voucher_sort, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemVoucherSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVoucherSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
