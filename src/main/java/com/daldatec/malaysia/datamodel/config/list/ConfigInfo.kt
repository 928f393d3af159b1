/*
 * Holds one configuration entry that Gson fills from the JSON keys named in the annotations.
 */
package com.daldatec.malaysia.datamodel.config.list

import com.google.gson.annotations.SerializedName

/**
 * image is typed Any, so Gson keeps whatever JSON shape arrives.
 */
data class ConfigInfo(
    @SerializedName("edit_datetime")
    val edit_datetime: String,
    @SerializedName("image")
    val image: Any,
    @SerializedName("key")
    val key: String,
    @SerializedName("sorting_rank")
    val sorting_rank: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
