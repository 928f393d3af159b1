/*
 * Holds one story entry that Gson fills from JSON, matching each property to its SerializedName
 * key.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * feature_image and the subcategory items are typed Any, so their JSON shape is left open.
 */
data class Story(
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
    val title: String
)
