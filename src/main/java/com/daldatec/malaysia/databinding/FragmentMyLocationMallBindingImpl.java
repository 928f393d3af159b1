/*
 * Converts an inflated mall location tree into its binding. A static table numbers six id'd views,
 * mapBindings fills a seven-slot array with them and the root, and the constructor casts each slot
 * into the matching parent field, then tags the root and schedules a bind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class FragmentMyLocationMallBindingImpl extends FragmentMyLocationMallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order from 1 to 6. The root occupies slot 0, so the array size
        // passed to mapBindings is 7.
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.ll_floor_zone, 2);
        sViewsWithIds.put(R.id.tv_mall_floor, 3);
        sViewsWithIds.put(R.id.tv_mall_zone, 4);
        sViewsWithIds.put(R.id.img_mall, 5);
        sViewsWithIds.put(R.id.btn_vouchers_available, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMyLocationMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyLocationMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so the slots are read out of order.
        // btnVouchersAvailable takes slot 6, imgMall slot 5, the two containers slots 1 and 2, and
        // the floor and zone texts slots 3 and 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags every binding dirty and asks for a rebind.
        invalidateAll();
    }
}
