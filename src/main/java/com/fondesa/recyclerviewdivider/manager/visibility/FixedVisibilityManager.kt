package com.fondesa.recyclerviewdivider.manager.visibility

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Narrows a VisibilityManager to FixedVisibilityManager for StaggeredGridLayoutManager, throwing
 * IllegalArgumentException for any other implementation.
 */
internal fun VisibilityManager.asFixed(): FixedVisibilityManager {
    require(this is FixedVisibilityManager) {
        "Only ${FixedVisibilityManager::class.java.name} is supported with ${StaggeredGridLayoutManager::class.java.name}"
    }
    return this
}
