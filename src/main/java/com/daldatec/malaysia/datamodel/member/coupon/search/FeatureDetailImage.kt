/*
 * Holds one coupon image: Gson fills url, width and height from JSON.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search

import com.google.gson.annotations.SerializedName

data class FeatureDetailImage(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
