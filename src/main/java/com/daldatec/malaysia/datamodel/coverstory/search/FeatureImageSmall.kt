/*
 * Holds the same keys as FeatureImage. Gson reads a missing height or width as 0 and a missing url
 * as null.
 */
package com.daldatec.malaysia.datamodel.coverstory.search

import com.google.gson.annotations.SerializedName

data class FeatureImageSmall(
    @SerializedName("height")
    val height: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int
)
