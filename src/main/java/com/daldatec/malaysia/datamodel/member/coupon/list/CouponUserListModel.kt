/*
 * Top-level Gson shape of a coupon list reply: rcrm plus one results object.
 */
package com.daldatec.malaysia.datamodel.member.coupon.list

import com.google.gson.annotations.SerializedName

data class CouponUserListModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
