/*
 * Request body for game history, holding a credential, an integer offset and a brand id filter.
 */
package com.daldatec.malaysia.datamodel.game.history

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class GameHistoryRequestModel {

    @SerializedName("credential")
    var credential: Credential? = null

    /**
     * Unlike PointCardRequestModel, the offset here is an integer.
     */
    @SerializedName("offset")
    var offset: Int = 0

    @SerializedName("brand_id")
    var brandId: List<String>? = ArrayList()
}
