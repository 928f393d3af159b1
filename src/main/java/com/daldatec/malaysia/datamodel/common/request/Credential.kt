/*
 * Holds the member access token and device UUID sent as a request's credential.
 */
package com.daldatec.malaysia.datamodel.common.request

import com.google.gson.annotations.SerializedName

class Credential {
    @SerializedName("member_access_token")
    var memberAccessToken: String? = null

    @SerializedName("device_uuid")
    var deviceUuid: String? = null
}
