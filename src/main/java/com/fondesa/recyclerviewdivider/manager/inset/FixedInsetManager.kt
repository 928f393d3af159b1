package com.fondesa.recyclerviewdivider.manager.inset

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Casts an InsetManager to FixedInsetManager for StaggeredGridLayoutManager; any other
 * implementation throws IllegalArgumentException.
 */
internal fun InsetManager.asFixed(): FixedInsetManager {
    require(this is FixedInsetManager) {
        "Only ${FixedInsetManager::class.java.name} is supported with ${StaggeredGridLayoutManager::class.java.name}"
    }
    return this
}
