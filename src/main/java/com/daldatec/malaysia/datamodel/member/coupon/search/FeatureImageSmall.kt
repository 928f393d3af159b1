/*
 * Has the same shape as FeatureDetailImage; MyCoupon holds one of each, both filled by Gson.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search

import com.google.gson.annotations.SerializedName

data class FeatureImageSmall(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
