package com.daldatec.malaysia.datamodel.game.history.temp

import com.google.gson.annotations.SerializedName

/**
 * ```
 * 参与列表
 * ```
 */
data class Results(
    @SerializedName("temp_list")
    val temp_list: List<Temp>
)
