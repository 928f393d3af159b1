/*
 * Credential block nested inside the coupon detail request. Gson writes each field under its
 * snake_case key.
 */
package com.daldatec.malaysia.datamodel.member.coupon.detail.request

import com.google.gson.annotations.SerializedName

class MyDetailCredential {
    @SerializedName("member_access_token")
    var memberAccessToken: String? = null

    @SerializedName("device_uuid")
    var deviceUuid: String? = null

    @SerializedName("verify_type")
    var verifyType: Int = 0

    /**
     * Typed as Any, so Gson serializes whatever runtime value the caller assigns, such as a number
     * or a string.
     */
    @SerializedName("id")
    var id: Any? = null

    @SerializedName("code")
    var code: Any? = null

    @SerializedName("channel")
    var channel: Any? = null
}
