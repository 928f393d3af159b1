package com.daldatec.malaysia.datamodel.game.search

import com.google.gson.annotations.SerializedName

/**
 * ```
 * 返回状态、信息描述
 * ```
 */
data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
