/*
 * JSON request body for one owned coupon's code. The caller fills its mutable fields and Gson
 * serializes them under the snake_case keys.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class MyCouponCodeRequestModel {
    @SerializedName("my_coupon_id")
    var myCouponId: String? = null

    @SerializedName("channel")
    var channel: Int = 0

    /**
     * While this stays null, Gson's default settings leave the credential key out of the JSON.
     */
    @SerializedName("credential")
    var credential: Credential? = null

}
