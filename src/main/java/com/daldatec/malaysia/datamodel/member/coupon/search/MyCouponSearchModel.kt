/*
 * Models the top-level search response: an Rcrm status block, the Results payload and an optional
 * next value.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search

import com.google.gson.annotations.SerializedName

/**
 * next is null whenever the JSON has no next key.
 */
data class MyCouponSearchModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results,
    @SerializedName("next")
    val next: Int? = null
)
