/*
 * Carries one mall entry that Gson fills from JSON, binding each property to its SerializedName
 * key.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * Only feature_image and subcategory may be null, and both default to null.
 */
data class Mall(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("isContentEmpty")
    val isContentEmpty: Boolean,
    @SerializedName("feature_image")

    val feature_image : String? = null,

    @SerializedName("subcategory")
    val subcategory: List<Subcategory>?=null
)
