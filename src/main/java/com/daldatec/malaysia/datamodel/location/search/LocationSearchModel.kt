/*
 * Top-level Gson model of a location search reply, pairing an Rcrm block with a single Results
 * object.
 */
package com.daldatec.malaysia.datamodel.location.search

import com.google.gson.annotations.SerializedName

data class LocationSearchModel(
        @SerializedName("rcrm")
        val rcrm: Rcrm,
        @SerializedName("results")
        val results: Results)
