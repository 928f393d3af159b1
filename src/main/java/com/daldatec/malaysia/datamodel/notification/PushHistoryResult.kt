/*
 * Holds one push history entry parsed by Gson; isRead alone is var, so it can change after
 * parsing.
 */
package com.daldatec.malaysia.datamodel.notification

import com.google.gson.annotations.SerializedName

/**
 * uri is typed Any, so its runtime type follows the JSON value; dian_code may be null.
 */
data class PushHistoryResult(
    @SerializedName("body")
    val body: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isRead")
    var isRead: Boolean,
    @SerializedName("push_datetime")
    val push_datetime: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("uri")
    val uri: Any,
    @SerializedName("dian_code")
    val dian_code: String? = null,
)
