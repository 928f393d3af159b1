/*
 * Gson model of one location search result, holding category, floor and zone names with their
 * integer ids, plus a LocationImage.
 */
package com.daldatec.malaysia.datamodel.location.search

import com.google.gson.annotations.SerializedName

data class Results(
        @SerializedName("brand_id")
        val brand_id: String? = null,
        @SerializedName("category")
        val category: String,
        @SerializedName("floor_id")
        val floorId: Int,
        @SerializedName("floor")
        val floor: String,
        @SerializedName("location_image")
        val location_image: LocationImage,
        @SerializedName("zone")
        val zone: String,
        @SerializedName("zone_id")
        val zoneId: Int
)
