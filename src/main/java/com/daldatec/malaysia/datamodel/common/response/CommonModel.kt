package com.daldatec.malaysia.datamodel.common.response

import com.google.gson.annotations.SerializedName

/* Model for common json response */
data class CommonModel(
    @SerializedName("rcrm")
    val rcrm: Rcrm,
    @SerializedName("results")
    val results: Any? = null
)
