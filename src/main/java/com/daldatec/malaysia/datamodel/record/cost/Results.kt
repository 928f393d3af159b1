/*
 * Cost results: the summary totals in transaction_data, plus a list of transaction_history
 * entries, each tagged with a month and a year.
 */
package com.daldatec.malaysia.datamodel.record.cost

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("transaction_data")
    val transaction_data: TransactionData,
    @SerializedName("transaction_history")
    val transaction_history: List<TransactionHistory>
)
