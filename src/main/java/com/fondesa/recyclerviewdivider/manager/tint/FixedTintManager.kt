package com.fondesa.recyclerviewdivider.manager.tint

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Casts a TintManager to FixedTintManager for StaggeredGridLayoutManager; any other implementation
 * throws IllegalArgumentException.
 */
internal fun TintManager.asFixed(): FixedTintManager {
    require(this is FixedTintManager) {
        "Only ${FixedTintManager::class.java.name} is supported with ${StaggeredGridLayoutManager::class.java.name}"
    }
    return this
}
