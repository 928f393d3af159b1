/*
 * Gson request envelope for a member update, holding a channel code, a Credential and the nested
 * MemberInfo. Unlike the register and check envelopes, it carries no timestamp or hashkey.
 */
package com.daldatec.malaysia.datamodel.member.update.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class UpdateRequestModel {
    @SerializedName("channel")
    var channel: Int = 0

    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("member_info")
    var memberInfo: MemberInfo? = null
}
