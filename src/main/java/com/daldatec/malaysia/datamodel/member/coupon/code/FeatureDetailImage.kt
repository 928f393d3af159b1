/*
 * Gson target for one coupon detail image: its URL string plus integer height and width.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class FeatureDetailImage (
    @SerializedName("height") val height : Int,
    @SerializedName("url") val url : String,
    @SerializedName("width") val width : Int
)
