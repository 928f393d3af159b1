/*
 * Gson model pairing an rcrm block with not_read_count, an optional count kept as a string.
 */
package com.daldatec.malaysia.datamodel.notification.unread

import com.daldatec.malaysia.datamodel.notification.PushHistoryRcrm
import com.google.gson.annotations.SerializedName

data class UnreadModel(
    @SerializedName("rcrm")
    val rcrm: PushHistoryRcrm,
    @SerializedName("not_read_count")
    val not_read_count: String? = null
)
