/*
 * Top-level Gson target for a category search response, joining its rcrm and results sections.
 */
package com.daldatec.malaysia.datamodel.category.search

import com.google.gson.annotations.SerializedName

data class CategorySearchModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Results
)
