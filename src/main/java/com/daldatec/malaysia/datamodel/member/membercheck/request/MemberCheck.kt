/*
 * Gson payload naming the member to check by ID and mobile; fields left null are omitted by Gson's
 * default settings.
 */
package com.daldatec.malaysia.datamodel.member.membercheck.request

import com.google.gson.annotations.SerializedName

class MemberCheck {
    @SerializedName("ID")
    var iD: String? = null
    @SerializedName("mobile")
    var mobile: String? = null
}
