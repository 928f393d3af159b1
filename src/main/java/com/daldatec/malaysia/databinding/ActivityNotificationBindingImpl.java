/*
 * Builds the concrete notification binding, whose layout includes the white toolbar. The static
 * tables place that include in slot 2 of a 7-slot array, the status view in slot 1 and the other
 * ids in slots 3 to 6. The private constructor passes these up, then clears the root tag, links
 * the toolbar binding as a child, tags the root with this binding and requests a rebind.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7, like the slot array. The include is declared on the view in slot 0, which is
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.btn_announcements, 3);
        sViewsWithIds.put(R.id.btn_my_notification, 4);
        sViewsWithIds.put(R.id.recentAppsLogo, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include, whereas the screens without an include pass
        // 0. The toolbar binding comes from slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow super, since toolBar is only assigned there. This ties the toolbar's rebinds
        // to this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
