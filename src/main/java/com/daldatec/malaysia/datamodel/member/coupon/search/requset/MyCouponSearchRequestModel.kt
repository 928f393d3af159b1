/*
 * Coupon search request body: callers set the mutable fields, then Gson writes each one under its
 * annotated snake_case key.
 */
package com.daldatec.malaysia.datamodel.member.coupon.search.requset

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class MyCouponSearchRequestModel {
    @SerializedName("full_content")
    var fullContent: Boolean = false

    @SerializedName("channel")
    var channel: Int =0

    @SerializedName("credential")
    var credential: Credential? =null

    /**
     * Starts as an empty list, so an unset brand filter serializes as [] instead of being left out
     * as null would be.
     */
    @SerializedName("brand_id")
    var brandId: List<Any>? = ArrayList()

    @SerializedName("coupon_is_free")
    var couponIsFree: Int =0

    @SerializedName("offset")
    var offset: Int =0
}
