/*
 * Gson model of one image: height and width, plus an optional url and an optional
 * feature_image_link.
 */
package com.daldatec.malaysia.datamodel.news.search

import com.google.gson.annotations.SerializedName

data class FeatureDetailImage(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int,
    @SerializedName("feature_image_link")
    val feature_image_link: String? = null
)
