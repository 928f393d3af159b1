/*
 * Status code and message block of the area list response.
 */
package com.daldatec.malaysia.datamodel.config.area

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int? = 0,
    @SerializedName("RM")
    val RM: String? = ""
)
