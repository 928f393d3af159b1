/*
 * Member info response, pairing the rcrm block with its results payload.
 */
package com.daldatec.malaysia.datamodel.member.info

import com.google.gson.annotations.SerializedName

data class InfoModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
