/*
 * Pairs an integer RC with a string RM taken from the rcrm JSON block.
 */
package com.daldatec.malaysia.datamodel.game.history.gift

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
