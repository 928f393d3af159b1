/*
 * Describes one point-card event as Gson parses it: ids, title, content, event and redeem time
 * windows, and three typed images. Datetimes stay as raw strings, so callers must parse or compare
 * them.
 */
package com.daldatec.malaysia.datamodel.game.card.detail

import com.google.gson.annotations.SerializedName

/**
 * feature_card_image is typed as Any, so it holds whatever Gson builds for that key, such as a
 * map, a string or null.
 */
data class PointcardEventDetail(
    @SerializedName("brand_id")
    val brand_id: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("event_end_datetime")
    val event_end_datetime: String,
    @SerializedName("event_start_datetime")
    val event_start_datetime: String,
    @SerializedName("feature_card_image")
    val feature_card_image: Any,
    @SerializedName("feature_detail_image")
    val feature_detail_image: FeatureDetailImage,
    @SerializedName("feature_image")
    val feature_image: FeatureImage,
    @SerializedName("feature_image_small")
    val feature_image_small: FeatureImageSmall,
    @SerializedName("id")
    val id: Int,
    @SerializedName("redeem_end_datetime")
    val redeem_end_datetime: String,
    @SerializedName("redeem_start_datetime")
    val redeem_start_datetime: String,
    @SerializedName("title")
    val title: String
)
