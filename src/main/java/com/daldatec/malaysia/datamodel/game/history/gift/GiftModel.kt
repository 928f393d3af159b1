/*
 * Top-level gift history response carrying rcrm status, results and an optional next value.
 */
package com.daldatec.malaysia.datamodel.game.history.gift

import com.google.gson.annotations.SerializedName

data class GiftModel(
    @SerializedName("next")
    val next: Int? = null,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
