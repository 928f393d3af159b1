/*
 * Concrete binding for activity_games that places each view of the inflated tree into a slot array
 * and passes those views to the parent's fields. The layout has no includes and declares no
 * variables or observed fields, so binding work reduces to dirty-flag bookkeeping: invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityGamesBindingImpl extends ActivityGamesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so no nested bindings are built.
        sIncludes = null;
        // Slot indices per view id run 1 through 11; slot 0 is the root, mapped without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.rl_tool_bar, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.tv_store_name, 4);
        sViewsWithIds.put(R.id.img_select_chain_store, 5);
        sViewsWithIds.put(R.id.tv_hello_name, 6);
        sViewsWithIds.put(R.id.btn_prizes, 7);
        sViewsWithIds.put(R.id.btn_history, 8);
        sViewsWithIds.put(R.id.layout_empty, 9);
        sViewsWithIds.put(R.id.rv_games, 10);
        sViewsWithIds.put(R.id.recentAppsLogo, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there is nothing to observe, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass sees pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change notification is reported unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; afterwards hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
