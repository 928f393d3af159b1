/*
 * Holds one page of push history parsed by Gson, nesting a status pair and a list of entries.
 */
package com.daldatec.malaysia.datamodel.notification

import com.google.gson.annotations.SerializedName

/**
 * next and results are nullable, so a response may leave them out.
 */
data class PushHistoryModel(
    @SerializedName("next")
    val next: Int? = null,
    @SerializedName("not_read_count")
    val not_read_count: String,
    @SerializedName("rcrm")
    val rcrm: PushHistoryRcrm,
    @SerializedName("results")
    val results: List<PushHistoryResult>? = null
)
