/*
 * Groups the transaction entries for one month, with the month label and a year declared Any, so
 * Gson keeps whatever JSON type the year arrives as.
 */
package com.daldatec.malaysia.datamodel.record.cost

import com.google.gson.annotations.SerializedName

data class TransactionHistory(
    @SerializedName("month")
    val month: String,
    @SerializedName("transaction_history_info")
    val transaction_history_info: List<TransactionHistoryInfo>,
    @SerializedName("year")
    val year: Any
)
