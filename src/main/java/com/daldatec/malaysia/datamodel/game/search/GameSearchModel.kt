package com.daldatec.malaysia.datamodel.game.search

import com.google.gson.annotations.SerializedName

/**
 * @param rcrm 返回状态、信息描述
 * @param results 搜索结果
 */
data class GameSearchModel(
    @SerializedName("next")
    val next: Any,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
