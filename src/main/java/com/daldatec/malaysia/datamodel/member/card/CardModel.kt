/*
 * Top-level Gson response holding an rcrm block plus results with the cards.
 */
package com.daldatec.malaysia.datamodel.member.card

import com.google.gson.annotations.SerializedName

data class CardModel(

    @SerializedName("rcrm")
    val rcrm: Rcrm,

    @SerializedName("results")
    val results: Results
)
