/*
 * Wrapper mapping the JSON results object to its single level_info field.
 */
package com.daldatec.malaysia.datamodel.member.level

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("level_info")
    val level_info: LevelInfo
)
