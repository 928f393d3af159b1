/*
 * Holds the RC and RM pair nested in push history responses.
 */
package com.daldatec.malaysia.datamodel.notification

import com.google.gson.annotations.SerializedName

data class PushHistoryRcrm(
    @SerializedName("RC")
    val RC: Int,
    @SerializedName("RM")
    val RM: String
)
