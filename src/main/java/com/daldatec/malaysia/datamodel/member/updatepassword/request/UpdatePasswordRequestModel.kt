/*
 * Sends credential, old_password, new_password and channel. Under Gson's default settings, unset
 * string and credential fields are omitted, while channel is always written, as 0 if unset.
 */
package com.daldatec.malaysia.datamodel.member.updatepassword.request

import com.daldatec.malaysia.datamodel.common.request.Credential
import com.google.gson.annotations.SerializedName

class UpdatePasswordRequestModel {
    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("old_password")
    var oldPassword: String? = null

    @SerializedName("new_password")
    var newPassword: String? = null

    @SerializedName("channel")
    var channel: Int = 0
}
