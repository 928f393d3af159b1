/*
 * Cost totals are kept as strings; total_cost defaults to "0" for Kotlin constructor calls.
 */
package com.daldatec.malaysia.datamodel.record.cost

import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("search_cost")
    val search_cost: String,
    @SerializedName("total_cost")
    val total_cost: String = "0"
)
