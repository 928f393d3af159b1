package com.daldatec.malaysia.datamodel.member.coupon.search

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON keys RC and RM to an Int and a String.
 */
data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
