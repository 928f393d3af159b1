/*
 * Image record Gson fills from height, url and width keys; url may be null.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class FeatureDetailImage(
	@SerializedName("height")
	val height: Int,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("width")
	val width: Int
)
