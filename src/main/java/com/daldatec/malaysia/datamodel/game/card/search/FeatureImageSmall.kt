package com.daldatec.malaysia.datamodel.game.card.search

import com.google.gson.annotations.SerializedName

// Model class for FeatureImageSmall
data class FeatureImageSmall (
    @SerializedName("height")
    val height: Int,

    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int
)
