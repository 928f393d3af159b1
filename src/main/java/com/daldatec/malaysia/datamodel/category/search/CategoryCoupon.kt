/*
 * Gson fills one coupon entry of a category search response from the JSON keys named in
 * @SerializedName.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

/**
 * Same fields as Brand; subcategory and feature_image stay untyped, so their values come back as
 * Gson's generic maps, lists or primitives.
 */
data class CategoryCoupon(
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
