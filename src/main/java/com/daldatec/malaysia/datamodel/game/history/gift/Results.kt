/*
 * Wraps the gift_list array, which Gson turns into Gift objects.
 */
package com.daldatec.malaysia.datamodel.game.history.gift

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("gift_list")
    val gift_list: List<Gift>
)
