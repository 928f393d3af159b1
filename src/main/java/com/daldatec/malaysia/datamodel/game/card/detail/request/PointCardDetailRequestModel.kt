/*
 * Mutable request body whose fields Gson maps to the snake_case keys named in each SerializedName
 * annotation.
 */
package com.daldatec.malaysia.datamodel.game.card.detail.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class PointCardDetailRequestModel {
    @SerializedName("pointcard_event_id")
    var pointcard_event_id: Int = 0

    /**
     * Both ints default to 0 until a caller assigns them.
     */
    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential : Credential? = null
}
