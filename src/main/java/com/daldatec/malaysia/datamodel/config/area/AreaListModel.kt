/*
 * Top-level area list response: a status block and the Results wrapper, both nullable.
 */
package com.daldatec.malaysia.datamodel.config.area

import com.google.gson.annotations.SerializedName

data class AreaListModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm? = null,
    @SerializedName("results")
    val results: Results? = null
)
