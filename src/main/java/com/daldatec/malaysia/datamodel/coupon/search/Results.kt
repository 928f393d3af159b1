/*
 * Wraps the JSON coupons array as a list of Coupon entries.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class Results(
	@SerializedName("coupons")
	val coupons: List<Coupon>
)
