/*
 * Gson fills this image record from JSON height, url and width keys.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class FeatureImage(
	@SerializedName("height")
	val height: Int,

	@SerializedName("url")
	val url: String,

	@SerializedName("width")
	val width: Int
)
