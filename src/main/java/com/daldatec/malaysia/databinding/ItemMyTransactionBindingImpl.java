/*
 * Concrete ItemMyTransactionBinding in which mapBindings fills a six-slot array using the id map
 * below. The private constructor passes slots 1–5 to the superclass as TextViews. It then stores
 * slot 0 as the root, clears its tag, attaches the binding to it and requests a bind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ItemMyTransactionBindingImpl extends ItemMyTransactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id fixes a slot; for example, tv_myr → 3 sends that view to bindings[3], the
        // superclass's tvMyr argument.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_mall, 2);
        sViewsWithIds.put(R.id.tv_myr, 3);
        sViewsWithIds.put(R.id.tv_receipt_no, 4);
        sViewsWithIds.put(R.id.tv_shop, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMyTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
