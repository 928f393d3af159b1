/*
 * Pair of strings Gson reads from the response's RC and RM keys.
 */
package com.daldatec.malaysia.datamodel.member.card

import com.google.gson.annotations.SerializedName

data class Rcrm(

    @SerializedName("RC")
    val RC: String,

    @SerializedName("RM")
    val RM: String
)
