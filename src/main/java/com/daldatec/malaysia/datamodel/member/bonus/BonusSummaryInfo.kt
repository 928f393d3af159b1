/*
 * Holds a bonus summary parsed by Gson; every point total and end date stays a String, so any
 * arithmetic needs conversion first.
 */
package com.daldatec.malaysia.datamodel.member.bonus

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key yields null despite these non-null types.
 */
data class BonusSummaryInfo(
    @SerializedName("next_year_bonus_end_date")
    val next_year_bonus_end_date: String,
    @SerializedName("next_year_points")
    val next_year_points: String,
    @SerializedName("third_year_bonus_end_date")
    val third_year_bonus_end_date: String,
    @SerializedName("third_year_points")
    val third_year_points: String,
    @SerializedName("this_year_bonus_end_date")
    val this_year_bonus_end_date: String,
    @SerializedName("this_year_points")
    val this_year_points: String,
    @SerializedName("total_points")
    val total_points: String
)
