/*
 * Same three-key address shape as the registration Address, but a separate type used inside update
 * requests.
 */
package com.daldatec.malaysia.datamodel.member.update.request

import com.google.gson.annotations.SerializedName

class Address {
    @SerializedName("street")
    var street: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("District")
    var district: String? = null
}
