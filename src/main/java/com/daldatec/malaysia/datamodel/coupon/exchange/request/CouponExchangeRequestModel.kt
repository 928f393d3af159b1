/*
 * Gson-mapped request body for exchanging a coupon. Each property is written under the JSON key
 * named in its annotation, and the nullable fields stay null until a caller sets them.
 */
package com.daldatec.malaysia.datamodel.coupon.exchange.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class CouponExchangeRequestModel {

    /**
     * Sent as 1 unless the caller assigns another value.
     */
    @SerializedName("channel")
    var channel: Int = 1

    @SerializedName("coupon_id")
    var couponId: String? = null

    @SerializedName("memo")
    var memo: String? = null

    @SerializedName("credential")
    var credential: Credential? = null

    @SerializedName("cardNo")
    var cardNo: String? = null
}
