/*
 * Holds a small image's url and size; with no annotations, Gson matches keys by property name.
 */
package com.daldatec.malaysia.datamodel.game.card.detail

data class FeatureImageSmall(
    val height: Int,
    val url: String,
    val width: Int
)
