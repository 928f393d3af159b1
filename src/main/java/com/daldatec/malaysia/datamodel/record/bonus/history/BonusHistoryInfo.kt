package com.daldatec.malaysia.datamodel.record.bonus.history

import com.google.gson.annotations.SerializedName

/** One points record: bonus_type 1 earns points, any other type spends them. */
data class BonusHistoryInfo(
    @SerializedName("bonus_count")
    val bonus_count: String,
    @SerializedName("transaction_datetime")
    val transaction_datetime: String,
    @SerializedName("bonus_type")
    val bonus_type: Int,
    @SerializedName("transaction_type_name")
    val transaction_type_name: String,
    @SerializedName("brand_id")
    val brand_id: String,
    @SerializedName("store_name")
    val store_name: String,
    @SerializedName("cost")
    val cost: String
)
