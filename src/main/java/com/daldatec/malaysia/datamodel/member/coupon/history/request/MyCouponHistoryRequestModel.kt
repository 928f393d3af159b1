/*
 * Request body for coupon history, sent with the same credential, channel and coupon_is_free keys
 * as the detail request; when unset, offset goes out as 0 and fullContent as false.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class MyCouponHistoryRequestModel {
    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("channel")
    var channel = 0

    @SerializedName("coupon_is_free")
    var couponIsFree = 0


    @SerializedName("offset")
    var offset = 0

    @SerializedName("full_content")
    var fullContent = false
}
