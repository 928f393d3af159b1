/*
 * Holds a credential, which is null until set, and a channel number that defaults to 0.
 */
package com.daldatec.malaysia.datamodel.member.coupon.limit.request

import com.daldatec.malaysia.datamodel.common.request.Credential

class MyCouponLimitRequestModel{
    var credential: Credential? = null

    var channel = 0
}
