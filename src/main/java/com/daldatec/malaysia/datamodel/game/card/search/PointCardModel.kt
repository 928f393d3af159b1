/*
 * Gson model for the point card search response, holding the RC/RM pair and the results wrapper.
 */
package com.daldatec.malaysia.datamodel.game.card.search

import com.google.gson.annotations.SerializedName

/**
 * Because next is typed Any, Gson fills it with whatever JSON value arrives.
 */
data class PointCardModel(
        @SerializedName("next")
        val next: Any,
        @SerializedName("rcrm")
        val rcrm: Rcrm,
        @SerializedName("results")
        val results: Results
)
