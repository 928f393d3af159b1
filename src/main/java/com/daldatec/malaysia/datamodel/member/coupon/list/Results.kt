/*
 * One coupon record; the reply's results key holds a single object rather than an array, so Gson
 * fills exactly one of these, matching each key by @SerializedName.
 */
package com.daldatec.malaysia.datamodel.member.coupon.list

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("AddDate")
    val AddDate: Any,
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: Any,
    @SerializedName("ReUse")
    val ReUse: Int,
    @SerializedName("Sketch")
    val Sketch: Any,
    @SerializedName("UseTimes")
    val UseTimes: Int,
    @SerializedName("beginTime")
    val beginTime: Any,
    @SerializedName("commodityType")
    val commodityType: Any,
    @SerializedName("coupon_no")
    val coupon_no: String,
    @SerializedName("couponname")
    val couponname: Any,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("endTime")
    val endTime: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("max_coupon")
    val max_coupon: Int,
    @SerializedName("min_consume")
    val min_consume: Int,
    @SerializedName("promotion_amount")
    val promotion_amount: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusName")
    val statusName: Any,
    @SerializedName("type")
    val type: Any,
    @SerializedName("typeName")
    val typeName: Any
)
