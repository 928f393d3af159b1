/*
 * Request body for one coupon's history detail, found by myCouponId; Gson writes each property
 * under its @SerializedName key and by default omits null credential or myCouponId.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history.detail.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class MyCouponHistoryDetailRequestModel {
    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("channel")
    var channel = 0

    @SerializedName("coupon_is_free")
    var couponIsFree = 0

    @SerializedName("my_coupon_id")
    var myCouponId: String? = null
}
