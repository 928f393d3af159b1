/*
 * Coupon exchange response, using this package's own Rcrm and Results types.
 */
package com.daldatec.malaysia.datamodel.coupon

import com.google.gson.annotations.SerializedName

data class ExchangeModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
