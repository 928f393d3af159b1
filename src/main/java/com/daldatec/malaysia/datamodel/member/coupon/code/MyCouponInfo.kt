/*
 * Gson-mapped record of one coupon: ids, title, an integer state code with its texts, redeem
 * window strings, and three separately typed image descriptors.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class MyCouponInfo (
    @SerializedName("brand_id") val brand_id : String,
    @SerializedName("content") val content : Any,
    @SerializedName("coupon_countdown_time") val coupon_countdown_time : Any,
    @SerializedName("coupon_states") val coupon_states : Int,
    @SerializedName("coupon_states_name") val coupon_states_name : Any,
    @SerializedName("coupon_states_time") val coupon_states_time : String,
    @SerializedName("coupon_states_time_title") val coupon_states_time_title : String,
    @SerializedName("feature_code_image") val feature_code_image : FeatureCodeImage,
    @SerializedName("feature_detail_image") val feature_detail_image : FeatureDetailImage,
    @SerializedName("feature_image_small") val feature_image_small : FeatureImageSmall,
    @SerializedName("id") val id : String,
    @SerializedName("redeem_end_date") val redeem_end_date : String,
    @SerializedName("redeem_start_date") val redeem_start_date : String,
    @SerializedName("redeem_type") val redeem_type : Int,
    @SerializedName("title") val title : String
)
