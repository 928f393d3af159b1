/*
 * Gson request envelope for a member check, carrying a channel code, an integer verify_send flag,
 * the nested MemberCheck and the timestamp and hashkey strings.
 */
package com.daldatec.malaysia.datamodel.member.membercheck.request

import com.google.gson.annotations.SerializedName

class MemberCheckRequestModel {
    @SerializedName("channel")
    var channel: Int = 0
    @SerializedName("verify_send")
    var verifySend: Int = 0
    @SerializedName("member_check")
    var memberCheck: MemberCheck? = null
    /**
     * timestamp and hashkey start as empty strings rather than null, so Gson writes both keys even
     * when they are never set.
     */
    @SerializedName("timestamp")
    var timestamp = ""
    @SerializedName("hashkey")
    var hashkey = ""
}
