/*
 * Carries the RC integer and RM string read from the response's rcrm object.
 */
package com.daldatec.malaysia.datamodel.news.search

import com.google.gson.annotations.SerializedName

data class Rcrm (
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
