/*
 * Image entry deserialized by Gson, carrying a URL plus its integer height and width.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history

import com.google.gson.annotations.SerializedName

data class FeatureDetailImage (
    @SerializedName("height")
    val height : Int,
    @SerializedName("url")
    val url : String,
    @SerializedName("width")
    val width : Int
)
