/*
 * Concrete binding for fragment_sign_in_up: it maps the inflated tree into a four-slot array,
 * hands the buttons and toolbar binding to the abstract class, and keeps a dirty-flag word that
 * marks a rebind as pending. The layout has no variables, so a rebind only clears the flags and
 * runs the included toolbar's pending bindings. Lifecycle owner and invalidation are forwarded to
 * that toolbar too.
 */
package com.daldatec.malaysia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldatec.malaysia.R;

public class FragmentSignInUpBindingImpl extends FragmentSignInUpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root and 1 is filled by the toolbar layout included under the root
        // (index 0 in setIncludes). The two id lookups below fill 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_white"},
            new int[] {1},
            new int[] {com.daldatec.malaysia.R.layout.layout_tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.btn_sign_up, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSignInUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSignInUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping read on the root LinearLayout; setRootTag then stores this
        // binding on root, so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, listed as null in the mapping below. For example, the starting
                // all-ones word becomes 0x2 here, a toolbar change ORs in 0x1 for 0x3, and
                // executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolBar(com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so nothing is stored and any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
