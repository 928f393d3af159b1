/*
 * Concrete binding for the change-password screen, whose root LinearLayout includes
 * layout_tool_bar_white as a nested binding. Construction maps the tree once into six slots, casts
 * the slots into the typed fields, registers the toolbar as a contained binding and marks
 * everything dirty. The toolbar is the one observed local field: its change reports set bit 0x1,
 * while a full invalidation sets 0x2. Invalidation, pending checks, lifecycle owner and binding
 * execution are all passed on to the toolbar as well, so the two bindings stay in step.
 */
package com.daldatec.malaysia.databinding;

import com.daldatec.malaysia.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the six slots. setIncludes on index 0 declares that the
        // root holds one include, tagged layout_tool_bar_white, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_white"},
            new int[] {1},
            new int[] {com.daldatec.malaysia.R.layout.layout_tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold the plain views; slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.et_password_old, 2);
        sViewsWithIds.put(R.id.et_password_new, 3);
        sViewsWithIds.put(R.id.et_password_verify, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // One local field: the included toolbar binding, observed as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so toolbar changes come back through
        // onFieldChange and its rebinds run from executeBindings.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which also drops any pending 0x1; the toolbar is then
                // invalidated on its own.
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
        // A dirty toolbar counts as pending here, so the result is true when either binding has
        // work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner, so anything it observes follows the
        // screen's lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Example: a report with localFieldId 0 and fieldId 0 ORs 0x1 into mDirtyFlags and
                // returns true; any other localFieldId falls through to false.
                return onChangeToolBar((com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolBar(com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding ToolBar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific toolbar property (fieldId not 0) leaves the flags alone and
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then lets the toolbar run its pending bindings.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
