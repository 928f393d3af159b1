/*
 * When Gson reads this, a missing key leaves next at 0 and leaves rcrm or results null despite
 * their non-null types.
 */
package com.daldatec.malaysia.datamodel.coverstory.search

import com.daldatec.malaysia.datamodel.news.search.Rcrm
import com.google.gson.annotations.SerializedName

data class CoverStorySearchModel(
    @SerializedName("next")
    val next: Int,
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: List<Results>
)
