/*
 * Gson model for a brand record: code, icons, join_info and name are nullable with null defaults,
 * content, id and summary are non-null Strings, and fans_and_share is an untyped List<Any>.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class BrandInfo(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("content")
    val content: String,
    @SerializedName("fans_and_share")
    val fans_and_share: List<Any>,
    @SerializedName("icons")
    val icons: Icons? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("join_info")
    val join_info: JoinInfo? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("summary")
    val summary: String
)
