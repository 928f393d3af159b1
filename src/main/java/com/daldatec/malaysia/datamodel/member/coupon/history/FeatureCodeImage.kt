/*
 * Gson-mapped image entry holding a URL with integer width and height read from JSON.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history

import com.google.gson.annotations.SerializedName

data class FeatureCodeImage (
    @SerializedName("height")
    val height : Int,
    @SerializedName("url")
    val url : String,
    @SerializedName("width")
    val width : Int
)
