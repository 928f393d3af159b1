/*
 * A small stand-in for the data binding mapper of BaseRecyclerViewAdapterHelper 3.0.14's module
 * (com.chad.library), which data binding would generate at build time and no registry serves.
 * The library has no data-bound layouts, so this mapper knows none. The app's generated
 * com.daldatec.malaysia.DataBinderMapperImpl lists it in collectDependencies().
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
