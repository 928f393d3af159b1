/*
 * Gson target holding the coupon list read from the "my_coupon_list" key.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("my_coupon_list")
    val my_coupon_list: List<MyCoupon>
)
