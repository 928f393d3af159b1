/*
 * Mutable request body that Gson serializes for a gift search; callers fill each field after
 * construction.
 */
package com.daldatec.malaysia.datamodel.game.card.search.gift.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class SearchGiftRequestModel {
    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential: Credential? = null

    /**
     * The JSON key stays full_content even though the Kotlin property is isFull_content.
     */
    @SerializedName("full_content")
    var isFull_content: Boolean = false

    @SerializedName("pointcard_event_id")
    var pointcard_event_id: Int = 0
}
