/*
 * Gson model for one gift entry, with ids, text, redeem button state, points cost and start/end
 * strings for the event and redeem windows.
 */
package com.daldatec.malaysia.datamodel.game.card.search.gift

import com.google.gson.annotations.SerializedName

/**
 * Datetimes and redeem_points stay raw JSON strings, and this class parses none of them, so
 * comparisons or arithmetic need conversion first. Both feature_image fields are Any and take
 * whatever JSON value arrives.
 */
data class PointcardGift(
	@SerializedName("brand_id")
	val brand_id: String,
	@SerializedName("content")
	val content: String,
	@SerializedName("event_end_datetime")
	val event_end_datetime: String,
	@SerializedName("event_start_datetime")
	val event_start_datetime: String,
	@SerializedName("feature_image")
	val feature_image: Any,
	@SerializedName("feature_image_small")
	val feature_image_small: Any,
	@SerializedName("id")
	val id: String,
	@SerializedName("redeem_button_enable")
	val redeem_button_enable: Boolean,
	@SerializedName("redeem_button_title")
	val redeem_button_title: String,
	@SerializedName("redeem_end_datetime")
	val redeem_end_datetime: String,
	@SerializedName("redeem_points")
	val redeem_points: String,
	@SerializedName("redeem_start_datetime")
	val redeem_start_datetime: String,
	@SerializedName("title")
	val title: String
)
