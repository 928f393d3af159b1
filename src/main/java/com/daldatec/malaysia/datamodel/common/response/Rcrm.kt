/*
 * Response status pair; RC is typed Any, so numeric codes parse as Double.
 */
package com.daldatec.malaysia.datamodel.common.response

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Any,
    @SerializedName("RM")
    val RM: String
)
