/*
 * Top-level Gson response pairing an Rcrm string pair with the Results payload.
 */
package com.daldatec.malaysia.datamodel.member.coupon.code

import com.google.gson.annotations.SerializedName

data class CodeModel (
    @SerializedName("rcrm") val rcrm : Rcrm,
    @SerializedName("results") val results : Results
)
