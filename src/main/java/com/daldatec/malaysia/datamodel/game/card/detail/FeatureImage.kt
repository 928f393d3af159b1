/*
 * Holds an image's url and pixel dimensions, each bound to its JSON key by Gson.
 */
package com.daldatec.malaysia.datamodel.game.card.detail

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
