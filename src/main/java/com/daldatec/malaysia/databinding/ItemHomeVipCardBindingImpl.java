/*
 * Concrete binding for item_home_vip_card that finds its thirteen views by id in one tree walk and
 * hands them to the abstract holder. There are no variables or observable fields, so rebinding
 * reduces to one dirty bit. invalidateAll sets that bit, hasPendingBindings tests it under the
 * same lock, and executeBindings clears it without updating any view.
 */
package com.daldatec.malaysia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ItemHomeVipCardBindingImpl extends ItemHomeVipCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots 1 through 12; slot 0 is left for the root CardView, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_bg, 1);
        sViewsWithIds.put(R.id.txt_card_name, 2);
        sViewsWithIds.put(R.id.tv_points, 3);
        sViewsWithIds.put(R.id.points, 4);
        sViewsWithIds.put(R.id.tv_vouchers, 5);
        sViewsWithIds.put(R.id.tv_sheet_unit, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.btn_logo, 8);
        sViewsWithIds.put(R.id.btn_notification, 9);
        sViewsWithIds.put(R.id.img_notification, 10);
        sViewsWithIds.put(R.id.img_red_dot, 11);
        sViewsWithIds.put(R.id.btn_qr, 12);
    }

    public ItemHomeVipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemHomeVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the holder's field order, not slot order; for example, bindings[8],
        // the btn_logo view, comes first as btnLogo, and bindings[0], the root, goes to
        // layoutVipCardContent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through layoutVipCardContent because it occupies slot 0; its tag is
        // cleared once mapping has read it.
        this.layoutVipCardContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; the field starts with every bit set,
                // and this narrows it to the single bit in use.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
