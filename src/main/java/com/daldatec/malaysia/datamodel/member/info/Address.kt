/*
 * Member address parsed by Gson; the "District" key is capitalized, unlike the other two.
 */
package com.daldatec.malaysia.datamodel.member.info

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("District")
    val District: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("street")
    val street: String
)
