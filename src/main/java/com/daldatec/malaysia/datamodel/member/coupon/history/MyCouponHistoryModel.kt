/*
 * Top-level coupon history response; next is nullable with a null default, so a missing key stays
 * null.
 */
package com.daldatec.malaysia.datamodel.member.coupon.history

import com.google.gson.annotations.SerializedName

data class MyCouponHistoryModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results,
    @SerializedName("next")
    val next: Int? = null
)
