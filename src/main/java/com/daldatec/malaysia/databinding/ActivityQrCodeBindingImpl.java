/*
 * Builds the concrete QR code binding from 8 slots: the root RelativeLayout in 0, the status view
 * in 1, the included toolbar binding in 2, and five views with ids in 3 to 7. The private
 * constructor hands these to the superclass in its parameter order. It then clears the root tag,
 * adopts the toolbar binding as a child, stores this binding on the root and requests a rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.qr_code_preview_view, 3);
        sViewsWithIds.put(R.id.qr_code_view_finder, 4);
        sViewsWithIds.put(R.id.qr_code_ll_flash_light, 5);
        sViewsWithIds.put(R.id.qr_code_iv_flash_light, 6);
        sViewsWithIds.put(R.id.qr_code_tv_flash_light, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root, the status view, the include slot and the five ids in slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the order: qrCodeIvFlashLight is the first parameter but sits in slot 6, so
        // bindings[6] leads, and viewStatus is last and takes bindings[1]. A wrong index here
        // shows up as a ClassCastException or as a field pointing at the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
