/*
 * Holds two strings that Gson reads from the JSON keys RC and RM.
 */
package com.daldatec.malaysia.datamodel.location.search

import com.google.gson.annotations.SerializedName

data class Rcrm(
        @SerializedName("RC")
        val RC: String,
        @SerializedName("RM")
        val RM: String)
