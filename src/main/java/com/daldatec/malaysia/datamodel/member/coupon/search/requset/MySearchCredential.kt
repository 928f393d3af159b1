/*
 * Member credential fields that Gson maps to snake_case keys; with Gson's default settings, null
 * fields are left out of the JSON, while verifyType is always written, even as 0.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search.requset

import com.google.gson.annotations.SerializedName

class MySearchCredential {
    @SerializedName("channel")
    var channel: Any? = null

    @SerializedName("verify_type")
    var verifyType: Int = 0

    @SerializedName("code")
    var code: Any? = null

    @SerializedName("device_uuid")
    var deviceUuid: String? = null

    @SerializedName("id")
    var id: Any? = null

    @SerializedName("member_access_token")
    var memberAccessToken: String? = null
}
