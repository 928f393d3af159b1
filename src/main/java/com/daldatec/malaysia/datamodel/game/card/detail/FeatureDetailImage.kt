/*
 * Holds a detail image's url and pixel width and height, which Gson reads from matching JSON keys.
 */
package com.daldatec.malaysia.datamodel.game.card.detail

import com.google.gson.annotations.SerializedName

data class FeatureDetailImage(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
