/*
 * Mutable request body for a point card search; Gson writes each property under its SerializedName
 * key.
 */
package com.daldatec.malaysia.datamodel.game.card.search.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class PointCardRequestModel {
    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("full_content")
    var isFullContent: Boolean = false

    /**
     * The offset is sent as a string here and stays empty until set.
     */
    @SerializedName("offset")
    var offset: String = ""

    /**
     * Starts as an empty list, so leaving it untouched sends [] rather than null.
     */
    @SerializedName("brand_id")
    var brandId: List<String>? = ArrayList()
}
