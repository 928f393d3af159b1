/*
 * Top-level response, with Gson filling Rcrm and Results from the JSON root.
 */
package com.daldatec.malaysia.datamodel.member.level

import com.google.gson.annotations.SerializedName

data class LevelModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
