/*
 * Gson wrapper whose bonus_history_info list holds the BonusHistoryInfo records.
 */
package com.daldatec.malaysia.datamodel.record.bonus.history

import com.google.gson.annotations.SerializedName

data class BonusHistory(
    @SerializedName("bonus_history_info")
    val bonus_history_info: List<BonusHistoryInfo>
)
