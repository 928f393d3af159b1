/*
 * Holds the JSON RC integer and RM string inside LevelModel.
 */
package com.daldatec.malaysia.datamodel.member.level

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
