/*
 * Gson-mapped coupon record from a search response. Each constructor property is read from the
 * JSON key in its annotation. The images are nested objects. Dates, points and ids arrive as raw
 * strings, and loosely typed keys are held as Any.
 */
package com.daldatec.malaysia.datamodel.coupon.search

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("brand_id")
    val brand_id: Any,
    @SerializedName("content")
    val content: String,
    @SerializedName("coupon_countdown_time")
    val coupon_countdown_time: Any,
    @SerializedName("coupon_is_countdown_time")
    val coupon_is_countdown_time: Boolean,
    @SerializedName("coupon_is_free")
    val coupon_is_free: Boolean,
    @SerializedName("coupon_is_hot")
    val coupon_is_hot: Boolean,
    @SerializedName("coupon_no")
    val coupon_no: Any,
    @SerializedName("coupon_points")
    val coupon_points: String,
    @SerializedName("edit_datetime")
    val edit_datetime: Any,
    @SerializedName("feature_detail_image")
    val feature_detail_image: FeatureDetailImage? = null,
    @SerializedName("feature_image")
    val feature_image: FeatureImage,
    @SerializedName("feature_image_small")
    val feature_image_small: FeatureImageSmall? = null,
    @SerializedName("id")
    val id: String,
    @SerializedName("offline_datetime")
    val offline_datetime: String,
    @SerializedName("online_datetime")
    val online_datetime: String,
    @SerializedName("publish_date")
    val publish_date: String,
    @SerializedName("publish_status")
    val publish_status: Any,
    @SerializedName("redeem_end_date")
    val redeem_end_date: String,
    @SerializedName("redeem_start_date")
    val redeem_start_date: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
