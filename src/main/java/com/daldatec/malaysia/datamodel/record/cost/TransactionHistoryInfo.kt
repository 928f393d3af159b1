/*
 * Gson-mapped record of one transaction: its brand id, its cost held as a string, its detail
 * entries and its id.
 */
package com.daldatec.malaysia.datamodel.record.cost

import com.google.gson.annotations.SerializedName

data class TransactionHistoryInfo(
    @SerializedName("brand_id")
    val brand_id: String,
    @SerializedName("cost")
    val cost: String,
    @SerializedName("detail")
    val detail: List<Detail>,
    @SerializedName("id")
    val id: String
)
