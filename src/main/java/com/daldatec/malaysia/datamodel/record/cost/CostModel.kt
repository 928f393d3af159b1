/*
 * Gson maps a paged cost response into this model; next stays null when the JSON omits it.
 */
package com.daldatec.malaysia.datamodel.record.cost

import com.google.gson.annotations.SerializedName

data class CostModel(
    @SerializedName("next")
    val next: Int? = null,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
