/*
 * Holds one search result read from JSON through Gson, with each property bound by @SerializedName
 * to a JSON key of the same name; the date and time fields stay as plain strings.
 */
package com.daldatec.malaysia.datamodel.coverstory.search

import com.google.gson.annotations.SerializedName

/**
 * Only feature_detail_image, feature_image and redirect_url are nullable and default to null, so
 * code building a Results must pass every other property; as a data class it compares by value and
 * supports copy.
 */
data class Results(
    @SerializedName("brand_id")
    val brand_id: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("edit_datetime")
    val edit_datetime: String,
    @SerializedName("feature_detail_image")
    val feature_detail_image: FeatureDetailImage? = null,
    @SerializedName("feature_image")
    val feature_image: FeatureImage? = null,
    @SerializedName("feature_image_small")
    val feature_image_small: FeatureImageSmall,
    @SerializedName("id")
    val id: String,
    @SerializedName("offline_datetime")
    val offline_datetime: String,
    @SerializedName("online_datetime")
    val online_datetime: String,
    @SerializedName("publish_date")
    val publish_date: String,
    @SerializedName("publish_status")
    val publish_status: String,
    @SerializedName("read_count")
    val read_count: Int,
    @SerializedName("redirect_enable")
    val redirect_enable: Boolean,
    @SerializedName("redirect_url")
    val redirect_url: String? = null,
    @SerializedName("sticky")
    val sticky: Boolean,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("title")
    val title: String
)
