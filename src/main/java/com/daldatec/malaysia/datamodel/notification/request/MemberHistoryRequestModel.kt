/*
 * Request body that Gson serializes from four mutable fields, each starting at zero, false or
 * null.
 */
package com.daldatec.malaysia.datamodel.notification.request

import com.daldatec.malaysia.datamodel.common.request.Credential
import com.google.gson.annotations.SerializedName

class MemberHistoryRequestModel {
    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("full_content")
    var fullContent: Boolean = false

    @SerializedName("offset")
    var offset: Int = 0

    /**
     * Stays null until set; by default Gson leaves null fields out of the JSON.
     */
    @SerializedName("credential")
    var credential: Credential? = null
}
