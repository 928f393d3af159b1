/*
 * Wraps the area_info array, which starts as an empty list when the key is absent.
 */
package com.daldatec.malaysia.datamodel.config.area

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("area_info")
    val area_info: List<AreaInfo>? = arrayListOf()
)
