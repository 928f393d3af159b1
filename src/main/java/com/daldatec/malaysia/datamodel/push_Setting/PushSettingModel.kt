/*
 * Gson model of a push setting reply: the RC and RM strings of rcrm and, under results, an
 * optional brand_id list.
 */
package com.daldatec.malaysia.datamodel.push_Setting

import com.google.gson.annotations.SerializedName

data class PushSettingModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
) {
    data class Rcrm(
        @SerializedName("RC")
        val rc: String,
        @SerializedName("RM")
        val rm: String
    )

    data class Results(
        @SerializedName("brand_id")
        val brand_id: List<String>? = null
    )
}
