/*
 * Gson-mapped result pairing the member's coupon information with its redeem code string.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class Results (
    @SerializedName("my_coupon_info")
    val my_coupon_info : MyCouponInfo,
    @SerializedName("redeem_code")
    val redeem_code : String
)
