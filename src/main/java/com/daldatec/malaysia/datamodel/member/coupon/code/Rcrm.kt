/*
 * Gson pair mapping the JSON keys RC and RM to strings.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class Rcrm (
    @SerializedName("RC") val RC : String,
    @SerializedName("RM") val RM : String
)
