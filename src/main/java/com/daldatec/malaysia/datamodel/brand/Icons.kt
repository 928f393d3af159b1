/*
 * Groups one brand's image entries parsed by Gson, each field filled from the JSON key in its
 * SerializedName annotation.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever Gson builds for that JSON value, such as a map or string.
 */
data class Icons(
    @SerializedName("accessary_image")
    val accessary_image: AccessaryImage,
    @SerializedName("brand_title_image")
    val brand_title_image: Any,
    @SerializedName("category_image")
    val category_image: CategoryImage,
    @SerializedName("category_image_gray")
    val category_image_gray: Any,
    @SerializedName("feature_image")
    val feature_image: FeatureImage,
    @SerializedName("map_image")
    val map_image: MapImage,
    @SerializedName("map_image_gray")
    val map_image_gray: MapImageGray
)
