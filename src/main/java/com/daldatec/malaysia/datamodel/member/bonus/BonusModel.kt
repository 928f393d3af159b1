/*
 * Top-level Gson target pairing the rcrm block with the results payload.
 */
package com.daldatec.malaysia.datamodel.member.bonus

import com.google.gson.annotations.SerializedName

data class BonusModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
