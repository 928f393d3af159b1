/*
 * Holds a title and message text pair, filled by Gson from JSON keys.
 */
package com.daldatec.malaysia.datamodel.record.cost

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
)
