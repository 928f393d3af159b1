/*
 * Maps the web view layout's views onto the parent's fields in one tree walk. The toolbar include
 * goes to slot 2 and the id'd views to slots 1, 3 and 4, giving a 5-slot array. The constructor
 * then links the toolbar binding and tags the root.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root RelativeLayout, 1 is view_status, 2 is the toolbar include, 3
        // is web_view_layout and 4 is recentAppsLogo.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.web_view_layout, 3);
        sViewsWithIds.put(R.id.recentAppsLogo, 4);
    }
    /**
     * Unlike the other screens here, this layout's root is a RelativeLayout, so the cast of slot 0
     * below must match that type.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super() so that layoutToolBar is assigned before being linked to this binding
        // as its container.
        setContainedBinding(this.layoutToolBar);
        setRootTag(root);
        invalidateAll();
    }
}
