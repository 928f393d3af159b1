/*
 * Gson request body naming one owned coupon together with a member, given by id and by mobile
 * number, plus a credential.
 */
package com.daldatec.malaysia.datamodel.member.coupon.give.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class MyCouponGiveRequestModel {
    @SerializedName("my_coupon_id")
    var myCouponId: String? = null

    /**
     * Both member fields are nullable, so Gson's default settings omit whichever one the caller
     * leaves unset.
     */
    @SerializedName("member_id")
    var memberId: String? = null

    @SerializedName("member_mobile")
    var memberMobile: String? = null

    @SerializedName("credential")
    var credential: Credential? = null
}
