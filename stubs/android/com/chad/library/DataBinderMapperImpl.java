/*
 * A small stand-in for the data binding mapper of BaseRecyclerViewAdapterHelper 3.0.14's module
 * (com.chad.library), which data binding would generate at build time and no registry serves.
 * The library has no data-bound layouts, so this mapper knows none, like the baseAdapters one.
 * The app's generated com.daldatec.malaysia.DataBinderMapperImpl lists it in collectDependencies().
 */
package com.chad.library;

public class DataBinderMapperImpl
        extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
