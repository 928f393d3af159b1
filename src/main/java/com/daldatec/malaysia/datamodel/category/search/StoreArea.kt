/*
 * Holds one store area entry that Gson fills from JSON, including its nested Subcategory list.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * feature_image is typed Any, so its JSON shape is left open.
 */
data class StoreArea(
    @SerializedName("feature_image")
    val feature_image: Any,
    @SerializedName("id")
    val id: String,
    @SerializedName("isContentEmpty")
    val isContentEmpty: Boolean,
    @SerializedName("subcategory")
    val subcategory: List<Subcategory>,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("title")
    val title: String
)
