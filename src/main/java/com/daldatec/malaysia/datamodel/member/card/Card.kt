/*
 * Holds one card entry as Gson reads it from JSON, with each property bound to the snake_case key
 * named in its SerializedName annotation.
 */
package com.daldatec.malaysia.datamodel.member.card

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson parses for that key, such as a string, a number as
 * Double, a map, a list or null, while the String ones expect JSON strings.
 */
data class Card(

    @SerializedName("card_description")
    val card_description: Any,

    @SerializedName("card_end_date")
    val card_end_date: Any,

    @SerializedName("card_image")
    val card_image: Any,

    @SerializedName("card_kind")
    val card_kind: Any,

    @SerializedName("card_member_level")
    val card_member_level: String,

    @SerializedName("card_member_name")
    val card_member_name: String,

    @SerializedName("card_name")
    val card_name: Any,

    @SerializedName("card_note")
    val card_note: Any,

    @SerializedName("card_number")
    val card_number: String,

    @SerializedName("card_start_date")
    val card_start_date: String,

    @SerializedName("card_status")
    val card_status: String,

    @SerializedName("card_trade_name")
    val card_trade_name: String,

    @SerializedName("card_trademark_image")
    val card_trademark_image: Any,

    @SerializedName("card_url")
    val card_url: Any
)
