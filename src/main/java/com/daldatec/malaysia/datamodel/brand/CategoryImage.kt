/*
 * Gson model with the same four fields as AccessaryImage; feature_image_link is Any, so Gson fills
 * it with whatever JSON value appears.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class CategoryImage(
    @SerializedName("feature_image_link")
    val feature_image_link: Any,
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
