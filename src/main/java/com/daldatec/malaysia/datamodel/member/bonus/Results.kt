/*
 * Wraps the bonus_summary_info object that Gson reads into BonusModel.results.
 */
package com.daldatec.malaysia.datamodel.member.bonus

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("bonus_summary_info")
    val bonus_summary_info: BonusSummaryInfo
)
