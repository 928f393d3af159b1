/*
 * Gson fills one brand entry of a category search response, reading each JSON key named by
 * @SerializedName.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * With subcategory as List<Any> and feature_image as Any, Gson builds generic values, such as maps
 * for JSON objects, instead of typed classes.
 */
data class Brand(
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
