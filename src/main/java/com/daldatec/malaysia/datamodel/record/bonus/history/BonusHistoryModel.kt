/*
 * Gson maps a paged bonus-history response into this model: a status pair, an unread count and the
 * history results.
 */
package com.daldatec.malaysia.datamodel.record.bonus.history

import com.google.gson.annotations.SerializedName

data class BonusHistoryModel(
    @SerializedName("next")
    val next: Int? = null,
    @SerializedName("not_read_count")
    val not_read_count: Any,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
