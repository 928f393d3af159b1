/*
 * One area record parsed by Gson from an area_info list.
 */
package com.daldatec.malaysia.datamodel.config.area

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys keep these values; an explicit JSON null still
 * gives null.
 */
data class AreaInfo(
    @SerializedName("iso_code")
    val iso_code: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("parent_id")
    val parent_id: Int? = 0,
    @SerializedName("phone_code")
    val phone_code: String? = "",
    @SerializedName("post_code")
    val post_code: String? = ""
)
