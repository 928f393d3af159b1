/*
 * Gson reads this small image entry as a URL with integer height and width values.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history

import com.google.gson.annotations.SerializedName

data class FeatureImageSmall (
    @SerializedName("height")
    val height : Int,
    @SerializedName("url")
    val url : String,
    @SerializedName("width")
    val width : Int
)
