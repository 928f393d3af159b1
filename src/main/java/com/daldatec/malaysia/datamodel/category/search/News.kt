/*
 * Holds one news entry that Gson reads from JSON, with the dian_code key mapped to dianCode.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * feature_image and the subcategory items are typed Any, so their JSON shape is left open.
 */
data class News(
    @SerializedName("feature_image")
    val feature_image: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("isContentEmpty")
    val isContentEmpty: Boolean,
    @SerializedName("subcategory")
    val subcategory: List<Any>,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("dian_code")
    val dianCode: String
)
