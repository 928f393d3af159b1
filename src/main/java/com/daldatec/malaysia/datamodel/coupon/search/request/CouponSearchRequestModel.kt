/*
 * Mutable request body that Gson serialises under the snake_case keys below; callers fill fields
 * before sending.
 */
package com.daldatec.malaysia.datamodel.coupon.search.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class CouponSearchRequestModel {
	@SerializedName("credential")
	var credential: Credential? = null

	@SerializedName("full_content")
	var fullContent: Boolean = false

	@SerializedName("channel")
	var channel: Int = 0

	@SerializedName("zone_id")
	var zoneId: String = ""

	@SerializedName("floor_id")
	var floorId: String = ""

	/**
	 * Null by default; Gson's default settings drop null fields, so these keys and offset are sent
	 * only once set.
	 */
	@SerializedName("category_coupon_id")
	var categoryCouponId: List<String>? = null

	@SerializedName("brand_id")
	var brandId: List<String>? = null

	@SerializedName("offset")
	var offset: Int? = null

	@SerializedName("coupon_is_free")
	var couponIsFree: Int = 0
}
