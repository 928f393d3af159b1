/*
 * Holds one page of news search results, together with the next integer and the rcrm object.
 */
package com.daldatec.malaysia.datamodel.news.search

import com.google.gson.annotations.SerializedName

data class NewsSearchModel (
    @SerializedName("next")
    val next: Int,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: List<NewsResult>
)
