/*
 * Request body whose fields are assigned after construction and serialized by Gson under the
 * annotated JSON keys.
 */
package com.daldatec.malaysia.datamodel.member.info.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class InfoRequestModel {
    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("password")
    var password: String? = null
}
