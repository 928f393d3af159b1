/*
 * Wraps the cards JSON array, with each element mapped to a Card.
 */
package com.daldatec.malaysia.datamodel.member.card

import com.google.gson.annotations.SerializedName

data class Results(

    @SerializedName("cards")
    val cards: List<Card>
)
