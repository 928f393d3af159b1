/*
 * Gson target for one small coupon image: its URL string plus integer height and width.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class FeatureImageSmall (
    @SerializedName("height") val height : Int,
    @SerializedName("url") val url : String,
    @SerializedName("width") val width : Int
)
