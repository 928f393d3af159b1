/*
 * Gson-mapped image reference holding a url string and its integer width and height.
 */
package com.daldatec.malaysia.datamodel.location.search

import com.google.gson.annotations.SerializedName

data class LocationImage(
        @SerializedName("height")
        val height: Int,
        @SerializedName("url")
        val url: String,
        @SerializedName("width")
        val width: Int
)
