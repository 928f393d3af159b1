/*
 * Gson reads the RC key as an Int and the RM key as a String.
 */
package com.daldatec.malaysia.datamodel.game.card.detail

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
