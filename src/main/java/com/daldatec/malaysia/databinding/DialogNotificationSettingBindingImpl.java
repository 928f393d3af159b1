/*
 * Wires dialog_notification_setting into DialogNotificationSettingBinding through a four-entry
 * array: 0 root LinearLayout, 1 status bar, 2 RecyclerView, 3 left text view. With no included
 * layout there is no child binding and the local field count is 0.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class DialogNotificationSettingBindingImpl extends DialogNotificationSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.rv_notification_setting, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 must exceed every slot number in sViewsWithIds, since mapBindings writes each view
        // into bindings[slot].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and requests a first rebind pass.
        invalidateAll();
    }
}
