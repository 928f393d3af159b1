/*
 * Mutable request body with the same channel and credential fields, but naming a gift id instead
 * of an event id.
 */
package com.daldatec.malaysia.datamodel.game.card.exchange.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class PointCardExchangeRequestModel {
    /**
     * Unlike the int event id, this id is a string, empty by default.
     */
    @SerializedName("pointcard_gift_id")
    var pointcard_gift_id: String= ""

    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential : Credential? = null
}
