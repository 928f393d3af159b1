/*
 * Builds the concrete my-location binding, whose layout contains an included toolbar layout. The
 * static tables tell the library that the root view holds an include placed in slot 2, and which
 * ids go in slot 1 and slots 3 to 11. The public constructor collects the 12 slots. The private
 * one passes them up, clears the root tag, adopts the toolbar binding as a child, tags the root
 * with this binding and requests a rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityMyLocationBindingImpl extends ActivityMyLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The arguments say the include sits inside the view in slot 0 (the root), is tagged
        // layout_tool_bar_white, takes slot 2 and inflates R.layout.layout_tool_bar_white.
        // Reserving slot 2 is why the view ids jump from 1 to 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.btn_mall, 3);
        sViewsWithIds.put(R.id.btn_parking, 4);
        sViewsWithIds.put(R.id.img_mall, 5);
        sViewsWithIds.put(R.id.img_parking, 6);
        sViewsWithIds.put(R.id.recentAppsLogo, 7);
        sViewsWithIds.put(R.id.tv_mall, 8);
        sViewsWithIds.put(R.id.tv_parking, 9);
        sViewsWithIds.put(R.id.tv_time_stamp, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, matching the one include. Slot 2 arrives as a
        // LayoutToolBarWhiteBinding rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding as a child of this one, so it runs and rebinds with this
        // binding. It must come after super, which assigns toolBar.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
