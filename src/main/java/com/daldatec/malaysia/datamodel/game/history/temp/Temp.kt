package com.daldatec.malaysia.datamodel.game.history.temp

import com.google.gson.annotations.SerializedName

/**
 * ```
 * 参与列表
 * use_point 花费积分
 * actName 活动名称
 * ```
 */
data class Temp(
    @SerializedName("AddDate")
    val AddDate: String,
    @SerializedName("actId")
    val actId: Int,
    @SerializedName("actName")
    val actName: String,
    @SerializedName("use_point")
    val use_point: Int
)
