/*
 * Gson-mapped pair of experience figures; both arrive as strings, so any arithmetic needs parsing
 * first.
 */
package com.daldatec.malaysia.datamodel.member.level

import com.google.gson.annotations.SerializedName

data class Experience(
    @SerializedName("now_experience")
    val now_experience: String,
    @SerializedName("total_need_experience")
    val total_need_experience: String
)
