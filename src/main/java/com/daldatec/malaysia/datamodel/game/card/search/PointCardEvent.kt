package com.daldatec.malaysia.datamodel.game.card.search

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.game.card.search.request.FeatureImage

// Model class for PointCardEvent
data class PointCardEvent(
    @SerializedName("brand_id")
    val brand_id: Int = 0,

    @SerializedName("content")
    val content: String?="",

    @SerializedName("event_end_datetime")
    val event_end_datetime: String="",

    @SerializedName("event_start_datetime")
    val event_start_datetime: String="",

    @SerializedName("feature_card_image")
    val feature_card_image: Any? = null,

    @SerializedName("feature_detail_image")
    val feature_detail_image: com.daldatec.malaysia.datamodel.news.search.FeatureDetailImage? = null,

    @SerializedName("feature_image")
    val feature_image: FeatureImage? = null,

    @SerializedName("feature_image_small")
    val feature_image_small: FeatureImageSmall? = null,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("max_points")
    val max_points: Int = 0,

    @SerializedName("redeem_end_datetime")
    val redeem_end_datetime: String="",

    @SerializedName("redeem_start_datetime")
    val redeem_start_datetime: String="",

    @SerializedName("title")
    val title: String="",

    @SerializedName("type")
    val type: Int = 0
)
