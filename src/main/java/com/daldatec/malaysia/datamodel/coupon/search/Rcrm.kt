/*
 * Pairs the JSON keys RC and RM, an integer and text.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class Rcrm(
	@SerializedName("RC")
	val RC: Int,

	@SerializedName("RM")
	val RM: String
)
