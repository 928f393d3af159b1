package com.daldatec.malaysia.datamodel.game.search

import com.google.gson.annotations.SerializedName

/**
 * ```
 * use_point 花费积分
 * type 活动类型
 * actName 活动名称
 * backgrImg 活动海报
 * brief 活动简介
 * id 活动ID
 * ```
 */
data class Game(
    @SerializedName("DayMaxCount")
    val DayMaxCount: Int,
    @SerializedName("IsContinue")
    val IsContinue: Boolean,
    @SerializedName("Qualification")
    val Qualification: Int,
    @SerializedName("actName")
    val actName: String,
    @SerializedName("backgrImg")
    val backgrImg: String,
    @SerializedName("begindate")
    val begindate: String,
    @SerializedName("brief")
    val brief: String,
    @SerializedName("dayMaxTimes")
    val dayMaxTimes: Int,
    @SerializedName("enddate")
    val enddate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mbid")
    val mbid: Int,
    @SerializedName("personMaxTimes")
    val personMaxTimes: Int,
    @SerializedName("personNum")
    val personNum: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("use_point")
    val use_point: Int
)
