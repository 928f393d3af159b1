/*
 * Status pair from the bonus-history response: the numeric code RC and the text RM.
 */
package com.daldatec.malaysia.datamodel.record.bonus.history

import com.google.gson.annotations.SerializedName

data class Rcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
