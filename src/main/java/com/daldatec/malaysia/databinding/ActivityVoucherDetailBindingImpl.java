/*
 * Finds every named view of the voucher detail layout in one pass and hands them to the parent's
 * typed fields. The static block builds two tables: an include table sending the toolbar include
 * to slot 2, and an id table sending the other named views to slot 1 and slots 3 through 11.
 * mapBindings fills a 12-slot array from both tables. The private constructor then casts each slot
 * to its field type, links the toolbar as a contained binding and tags the root.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityVoucherDetailBindingImpl extends ActivityVoucherDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 means the include sits under the root view. Its binding goes to slot 2 and is
        // inflated from layout_tool_bar_white, which is why slot 2 is absent from the id table
        // below.
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar_white"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.btn_get_voucher, 3);
        sViewsWithIds.put(R.id.btn_history, 4);
        sViewsWithIds.put(R.id.btn_use, 5);
        sViewsWithIds.put(R.id.img_cover_detail, 6);
        sViewsWithIds.put(R.id.recentAppsLogo, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_voucher_date, 9);
        sViewsWithIds.put(R.id.tv_voucher_name, 10);
        sViewsWithIds.put(R.id.webview_content, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityVoucherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 3
        // comes first, while the toolbar from slot 2 comes sixth. This layout passes 1 as the
        // local field count, whereas the include-free layouts in this package pass 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (com.daldatec.malaysia.view.NoScrollWebView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must run after super() because only then is toolBar assigned. Linking it makes this
        // binding the toolbar binding's container.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }
}
