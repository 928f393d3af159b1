/*
 * Image size and url read by Gson; all three fields are declared non-null.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class FeatureImageSmall(
	@SerializedName("height")
	val height: Int,

	@SerializedName("url")
	val url: String,

	@SerializedName("width")
	val width: Int
)
