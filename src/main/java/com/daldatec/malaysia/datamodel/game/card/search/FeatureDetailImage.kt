package com.daldatec.malaysia.datamodel.game.card.search

import com.google.gson.annotations.SerializedName

// Model class for FeatureDetailImage
data class FeatureDetailImage(
    @SerializedName("height")
    val height: Int,

    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int
)
