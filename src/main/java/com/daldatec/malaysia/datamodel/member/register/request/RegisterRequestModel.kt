/*
 * Gson request envelope for registration, wrapping the nested MemberInfo with channel,
 * verify_send, timestamp and hashkey.
 */
package com.daldatec.malaysia.datamodel.member.register.request

import com.google.gson.annotations.SerializedName

class RegisterRequestModel {
    @SerializedName("channel")
    var channel: Int = 0
    /**
     * Unlike the member-check request, verify_send is a String here and defaults to empty.
     */
    @SerializedName("verify_send")
    var verifySend: String = ""
    @SerializedName("member_info")
    var memberInfo: MemberInfo? = null
    @SerializedName("timestamp")
    var timestamp: String = ""
    @SerializedName("hashkey")
    var hashkey: String = ""
}
