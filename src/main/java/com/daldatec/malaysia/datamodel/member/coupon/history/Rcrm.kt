/*
 * Holds the RC and RM strings that Gson reads from a response.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: String,
    @SerializedName("RM")
    val RM: String
)
