package com.daldatec.malaysia.datamodel.game.history.temp

import com.google.gson.annotations.SerializedName

/**
 * @param rcrm 返回状态、信息描述
 * @param results 参与列表
 */
data class TempModel(
    @SerializedName("next")
    val next: Int? = null,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
