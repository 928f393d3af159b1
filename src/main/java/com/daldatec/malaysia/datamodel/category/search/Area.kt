/*
 * Gson fills one area entry of a category search response, matching each JSON key named in
 * @SerializedName to its property.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * Unlike Brand, subcategory entries parse into typed Subcategory objects, while feature_image,
 * typed Any, keeps whatever JSON shape arrives.
 */
data class Area(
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
