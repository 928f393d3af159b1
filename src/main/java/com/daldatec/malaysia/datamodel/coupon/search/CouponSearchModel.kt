/*
 * Gson-mapped search response holding an optional next value, the rcrm block and the results.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class CouponSearchModel(
    @SerializedName("next")
    val next: Int? = null,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
