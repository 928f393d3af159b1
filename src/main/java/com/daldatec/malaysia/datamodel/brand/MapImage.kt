/*
 * Describes one map image by its URL, width and height, filled by Gson from JSON.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class MapImage(
    @SerializedName("feature_image_link")
    val feature_image_link: Any,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
