/*
 * Same RC/RM status shape as the config-list Rcrm, but a separate type.
 */
package com.daldatec.malaysia.datamodel.coupon

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
