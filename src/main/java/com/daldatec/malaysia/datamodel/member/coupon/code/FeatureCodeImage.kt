/*
 * Gson target for one coupon code image: its URL string plus integer height and width.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class FeatureCodeImage (
    @SerializedName("height") val height : Int,
    @SerializedName("url") val url : String,
    @SerializedName("width") val width : Int
)
