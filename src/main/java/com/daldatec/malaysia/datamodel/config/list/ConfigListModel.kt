/*
 * Wraps a config-list response: an rcrm status block plus the results payload.
 */
package com.daldatec.malaysia.datamodel.config.list

import com.google.gson.annotations.SerializedName

data class ConfigListModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
