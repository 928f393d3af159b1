/*
 * Holds news search filters that Gson serializes under snake_case keys; both id lists start empty.
 */
package com.daldatec.malaysia.datamodel.news.search.request

import com.google.gson.annotations.SerializedName

class NewsSearchRequestModel {
    /**
     * A mutable list, so ids can be added in place after construction.
     */
    @SerializedName("brand_id")
    var brandId: MutableList<String> = mutableListOf()

    @SerializedName("category_news_id")
    var categoryNewsId: MutableList<String> = mutableListOf()

    @SerializedName("offset")
    var offset: Int = 0

    @SerializedName("full_content")
    var isFullContent: Boolean = false
}
