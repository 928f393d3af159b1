/*
 * JSON request body for one owned coupon's details. The caller sets its fields before Gson
 * serializes them, and unset integers go out as 0.
 */
package com.daldatec.malaysia.datamodel.member.coupon.detail.request

import com.google.gson.annotations.SerializedName

class MyCouponDetailRequestModel {
    @SerializedName("my_coupon_id")
    var myCouponId: String? = null

    @SerializedName("coupon_is_free")
    var couponIsFree: Int = 0

    @SerializedName("channel")
    var channel: Int = 0

    /**
     * Uses the detail-specific credential type instead of the shared Credential class used by the
     * other coupon requests.
     */
    @SerializedName("credential")
    var credential: MyDetailCredential? = null
}
