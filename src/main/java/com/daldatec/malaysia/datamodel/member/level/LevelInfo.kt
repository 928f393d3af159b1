/*
 * Level details nested in Results; experience is a list, so callers must handle an empty or
 * multi-entry array.
 */
package com.daldatec.malaysia.datamodel.member.level

import com.google.gson.annotations.SerializedName

data class LevelInfo(
    @SerializedName("current_level_name")
    val current_level_name: String,
    @SerializedName("experience")
    val experience: List<Experience>,
    @SerializedName("level_end_date")
    val level_end_date: String,
    @SerializedName("next_level_name")
    val next_level_name: String
)
