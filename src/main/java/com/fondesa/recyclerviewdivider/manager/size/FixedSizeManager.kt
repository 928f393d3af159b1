package com.fondesa.recyclerviewdivider.manager.size

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Casts a SizeManager to FixedSizeManager for StaggeredGridLayoutManager; any other implementation
 * throws IllegalArgumentException.
 */
internal fun SizeManager.asFixed(): FixedSizeManager {
    require(this is FixedSizeManager) {
        "Only ${FixedSizeManager::class.java.name} is supported with ${StaggeredGridLayoutManager::class.java.name}"
    }
    return this
}
