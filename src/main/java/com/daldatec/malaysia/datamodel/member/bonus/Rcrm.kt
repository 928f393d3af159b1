/*
 * Maps the JSON keys RC, as an Int, and RM, as a String.
 */
package com.daldatec.malaysia.datamodel.member.bonus

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
