/*
 * Builds the concrete binding for the main layout. A static table gives each view with an id a
 * fixed slot. The public constructor has the data binding library collect the root and those views
 * into a 16-slot array, and the private constructor hands each slot to the superclass in that
 * class's parameter order. No included layouts are declared, so every slot holds a plain view. The
 * private constructor then clears the root's tag, stores this binding on the root and requests a
 * full rebind, in that order.
 */
package com.daldatec.malaysia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldatec.malaysia.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the layout root. The highest slot is 15, and
        // adding the root gives the 16 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.img_select_chain_store, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.ll_chain, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radio_group_line, 6);
        sViewsWithIds.put(R.id.rb_home, 7);
        sViewsWithIds.put(R.id.rb_mall, 8);
        sViewsWithIds.put(R.id.rb_member, 9);
        sViewsWithIds.put(R.id.rb_news, 10);
        sViewsWithIds.put(R.id.rb_voucher, 11);
        sViewsWithIds.put(R.id.recentAppsLogo, 12);
        sViewsWithIds.put(R.id.tv_my_voucher, 13);
        sViewsWithIds.put(R.id.tv_store_name, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so the status view
        // in slot 1 comes last. Each cast throws ClassCastException if the layout's view type
        // changes. The 0 sizes the table of observed fields to nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.daldatec.malaysia.widget.CommonViewPager) bindings[15]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the library used to find the root. This must happen before
        // setRootTag, which stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
