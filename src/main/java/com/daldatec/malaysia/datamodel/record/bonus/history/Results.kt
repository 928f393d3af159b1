/*
 * Wraps the bonus-history entries found under the JSON key bonus_history.
 */
package com.daldatec.malaysia.datamodel.record.bonus.history

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("bonus_history")
    val bonus_history: List<BonusHistory>
)
