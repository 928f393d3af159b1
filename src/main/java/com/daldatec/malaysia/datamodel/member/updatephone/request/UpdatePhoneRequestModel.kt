/*
 * Carries mobile, password, channel and credential under those JSON keys. Gson's default settings
 * omit the still-null fields, while channel is always written, as 0 unless set.
 */
package com.daldatec.malaysia.datamodel.member.updatephone.request

import com.daldatec.malaysia.datamodel.common.request.Credential
import com.google.gson.annotations.SerializedName

class UpdatePhoneRequestModel {
    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential: Credential? = null
}
