/*
 * Gson model of one image whose url, height and width are all required.
 */
package com.daldatec.malaysia.datamodel.news.search

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
