/*
 * Exchange payload whose exchange_time stays raw text, not parsed into a date.
 */
package com.daldatec.malaysia.datamodel.coupon

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("exchange_time")
    val exchange_time: String
)
