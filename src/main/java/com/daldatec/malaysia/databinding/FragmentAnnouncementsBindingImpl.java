/*
 * Concrete binding for the announcements layout: a root LinearLayout that holds a RecyclerView and
 * an empty-state LinearLayout. The tree is scanned once into a three-slot array, and each slot is
 * cast into the fields that the abstract parent declares. No variables or observable fields exist,
 * so invalidation, the pending check and executeBindings only set, test and clear one dirty bit.
 */
package com.daldatec.malaysia.databinding;

import com.daldatec.malaysia.R;

public class FragmentAnnouncementsBindingImpl extends FragmentAnnouncementsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list sits in slot 1 and the empty view in slot 2. The constructor reads them back
        // from those same slots, so these numbers and the casts must match.
        sViewsWithIds.put(R.id.rv_announcements, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentAnnouncementsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Passes 0 local fields: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks the whole binding for the rebind that
                // requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings only clears the state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
