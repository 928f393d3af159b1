/*
 * Concrete binding for fragment_sign_up_1: a single tree walk fills a 34-slot array, and the
 * constructor casts each slot to its view type. It passes them to the abstract class in that
 * class's parameter order, while a dirty-flag word tracks pending work. With no layout variables,
 * a rebind only clears the flags and runs the included toolbar's own bindings. Invalidation and
 * the lifecycle owner are passed down to that toolbar as well.
 */
package com.daldatec.malaysia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldatec.malaysia.R;

public class FragmentSignUp1BindingImpl extends FragmentSignUp1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 for the root, 1 for the included toolbar, and 2 to 33 for the 32 views
        // registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_white"},
            new int[] {1},
            new int[] {com.daldatec.malaysia.R.layout.layout_tool_bar_white});
        // Slot numbers here are independent of the abstract constructor's alphabetical parameter
        // order; the constructor below bridges the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.rl_country, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rb_m, 6);
        sViewsWithIds.put(R.id.rb_f, 7);
        sViewsWithIds.put(R.id.btn_et_id, 8);
        sViewsWithIds.put(R.id.et_id, 9);
        sViewsWithIds.put(R.id.btn_et_passport, 10);
        sViewsWithIds.put(R.id.et_passport, 11);
        sViewsWithIds.put(R.id.rl_month, 12);
        sViewsWithIds.put(R.id.tv_month, 13);
        sViewsWithIds.put(R.id.rl_year, 14);
        sViewsWithIds.put(R.id.tv_year, 15);
        sViewsWithIds.put(R.id.et_email, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.rl_from, 18);
        sViewsWithIds.put(R.id.tv_from, 19);
        sViewsWithIds.put(R.id.rl_other_states, 20);
        sViewsWithIds.put(R.id.tv_other_states, 21);
        sViewsWithIds.put(R.id.et_postcode, 22);
        sViewsWithIds.put(R.id.rl_mall, 23);
        sViewsWithIds.put(R.id.tv_mall, 24);
        sViewsWithIds.put(R.id.et_password, 25);
        sViewsWithIds.put(R.id.et_verify_password, 26);
        sViewsWithIds.put(R.id.cb_news, 27);
        sViewsWithIds.put(R.id.tv_agree_news, 28);
        sViewsWithIds.put(R.id.cb_terms, 29);
        sViewsWithIds.put(R.id.tv_terms_conditions, 30);
        sViewsWithIds.put(R.id.img_captcha, 31);
        sViewsWithIds.put(R.id.et_captcha, 32);
        sViewsWithIds.put(R.id.btn_sign_up, 33);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSignUp1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array in one walk; for example, the view with id rb_m
        // ends up at bindings[6] and rb_f at bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentSignUp1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to match the parameter order; for example, bindings[7]
        // (rb_f) comes before bindings[6] (rb_m) because the parameter rbF precedes rbM. The 1 is
        // the local field count, reserving observed slot 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was read during mapping and is cleared here; setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets flag 1 and schedules the first rebind, so the toolbar's bindings run even before
        // any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; executeBindings never
                // tests single bits, so the result is a rebind either way.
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
        // Pending work in the toolbar counts too; it is checked outside this object's lock because
        // the toolbar guards its own flags.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar binding uses the same one as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding; any other slot reports no change.
                return onChangeToolBar((com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolBar(com.daldatec.malaysia.databinding.LayoutToolBarWhiteBinding ToolBar, int fieldId) {
        // Only field id 0 sets flag 0 and returns true; other ids leave the flags alone and return
        // false.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar's bindings run, so a change
            // during that run sets fresh flags rather than being wiped.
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
