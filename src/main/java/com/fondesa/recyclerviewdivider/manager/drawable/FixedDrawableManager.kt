package com.fondesa.recyclerviewdivider.manager.drawable

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Narrows a DrawableManager to FixedDrawableManager for StaggeredGridLayoutManager, throwing
 * IllegalArgumentException naming both classes for any other type.
 */
internal fun DrawableManager.asFixed(): FixedDrawableManager {
    require(this is FixedDrawableManager) {
        "Only ${FixedDrawableManager::class.java.name} is supported with ${StaggeredGridLayoutManager::class.java.name}"
    }
    return this
}
