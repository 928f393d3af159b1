/*
 * Wraps the brand_info list, which is null when the JSON lacks that key.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("brand_info")
    val brand_info: List<BrandInfo>? = null
)
