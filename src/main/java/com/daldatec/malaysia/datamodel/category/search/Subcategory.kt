/*
 * Gson maps each field of one subcategory entry from the JSON key named in its SerializedName
 * annotation.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any hold Gson's raw map, list or primitive value.
 */
data class Subcategory(
    @SerializedName("feature_image")
    val feature_image: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("isContentEmpty")
    val isContentEmpty: Boolean,
    @SerializedName("subcategory")
    val subcategory: Any,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("title")
    val title: String? = null
)
