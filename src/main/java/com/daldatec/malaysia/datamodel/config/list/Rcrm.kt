/*
 * Response status block: RC parsed as an integer, RM as a string.
 */
package com.daldatec.malaysia.datamodel.config.list

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
