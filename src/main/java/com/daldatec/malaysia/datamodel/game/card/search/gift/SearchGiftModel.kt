/*
 * Gson-mapped response for a gift search, pairing the rcrm block with the results block.
 */
package com.daldatec.malaysia.datamodel.game.card.search.gift

import com.google.gson.annotations.SerializedName

data class SearchGiftModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
