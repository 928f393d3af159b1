/*
 * Gson parses the top-level response into an Rcrm block and a results object.
 */
package com.daldatec.malaysia.datamodel.game.card.detail

import com.google.gson.annotations.SerializedName

data class PointCardDetailModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
