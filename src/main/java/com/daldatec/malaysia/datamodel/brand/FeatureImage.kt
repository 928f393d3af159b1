/*
 * Gson model for an image's url and integer width and height; feature_image_link is typed Any, so
 * readers receive an untyped value.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("feature_image_link")
    val feature_image_link: Any,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
