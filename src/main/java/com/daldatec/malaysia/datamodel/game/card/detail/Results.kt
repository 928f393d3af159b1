package com.daldatec.malaysia.datamodel.game.card.detail

import com.google.gson.annotations.SerializedName

// Model class for Results
data class Results(
    @SerializedName("current_points")
    val current_points: Int,

    @SerializedName("get_gift_points")
    val get_gift_points: List<String>,

    @SerializedName("max_points")
    val max_points: Int,

    @SerializedName("pointcard_event_detail")
    val pointcard_event_detail: PointcardEventDetail
)
