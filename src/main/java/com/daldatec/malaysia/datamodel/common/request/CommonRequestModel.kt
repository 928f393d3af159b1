/*
 * Gson request body: a channel number plus optional credentials.
 */
package com.daldatec.malaysia.datamodel.common.request

import com.google.gson.annotations.SerializedName

class CommonRequestModel {
    /**
     * Stays 0 unless set.
     */
    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential: Credential? = null
}
