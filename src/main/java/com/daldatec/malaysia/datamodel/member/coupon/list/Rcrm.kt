/*
 * RC and RM strings that Gson reads from the rcrm object.
 */
package com.daldatec.malaysia.datamodel.member.coupon.list

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: String,
    @SerializedName("RM")
    val RM: String
)
