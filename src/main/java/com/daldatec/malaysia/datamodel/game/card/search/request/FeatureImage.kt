/*
 * Gson-mapped image record holding a url with its height and width.
 */
package com.daldatec.malaysia.datamodel.game.card.search.request

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("width")
    val width: Int
)
