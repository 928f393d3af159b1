/*
 * Gson model for an image entry with a url, integer width and height, and feature_image_link typed
 * Any, so its JSON shape stays open.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class AccessaryImage(
    @SerializedName("feature_image_link")
    val feature_image_link: Any,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
