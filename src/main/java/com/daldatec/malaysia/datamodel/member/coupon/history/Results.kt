/*
 * Holds the coupon history list nested under the response's results key.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("my_coupon_history")
    val my_coupon_history: List<MyCouponHistory>
)
