/*
 * One gift history entry, as Gson reads it from a gift_list array.
 */
package com.daldatec.malaysia.datamodel.game.history.gift

import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("AddDate")
    val AddDate: String,
    @SerializedName("actName")
    val actName: String,
    @SerializedName("item_id")
    val item_id: Int,
    @SerializedName("jpName")
    val jpName: String,
    @SerializedName("jxName")
    val jxName: String,
    @SerializedName("temp_id")
    val temp_id: Int
)
