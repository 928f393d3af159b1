/*
 * Same shape as MapImage, holding the gray map image's URL, width and height as parsed by Gson.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class MapImageGray(
    @SerializedName("feature_image_link")
    val feature_image_link: Any,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
