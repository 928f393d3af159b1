/*
 * Models one coupon entry that Gson builds from a JSON object, with its two image objects from
 * this package nested inside.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever Gson parses for that key, such as a string, number, map or list,
 * so callers must check the type before use. Gson fills fields by reflection, so a key missing
 * from the JSON can leave a String or object field null despite its non-null type.
 */
data class MyCoupon(
    @SerializedName("brand_id")
    val brand_id: Any,
    @SerializedName("content")
    val content: String,
    @SerializedName("coupon_countdown_time")
    val coupon_countdown_time: Any,
    @SerializedName("coupon_no")
    val coupon_no: Any,
    @SerializedName("coupon_states")
    val coupon_states: Int,
    @SerializedName("coupon_states_name")
    val coupon_states_name: String,
    @SerializedName("coupon_states_time")
    val coupon_states_time: String,
    @SerializedName("coupon_states_time_title")
    val coupon_states_time_title: String,
    @SerializedName("feature_code_image")
    val feature_code_image: Any,
    @SerializedName("feature_detail_image")
    val feature_detail_image: FeatureDetailImage,
    @SerializedName("feature_image_small")
    val feature_image_small: FeatureImageSmall,
    @SerializedName("id")
    val id: String,
    @SerializedName("redeem_end_date")
    val redeem_end_date: String,
    @SerializedName("redeem_start_date")
    val redeem_start_date: String,
    @SerializedName("redeem_type")
    val redeem_type: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
