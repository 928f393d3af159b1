/*
 * Holds a member's profile as parsed from JSON by Gson, with each property bound by
 * @SerializedName to the key of the same spelling. Nested data comes in through address as an
 * Address object and love_brand as a list of strings; the rest are flat values and flags.
 */
package com.daldatec.malaysia.datamodel.member.info

import com.google.gson.annotations.SerializedName

/**
 * Postcode and marriage are typed Any, so Gson picks the runtime type from the JSON value: 50450
 * arrives as the Double 50450.0, while "50450" stays a String. Callers must check the type before
 * use.
 */
data class MemberInfo(
    @SerializedName("Nationality")
    val Nationality: String,
    @SerializedName("Postcode")
    val Postcode: Any,
    @SerializedName("Recommand_store")
    val Recommand_store: String? = null,
    @SerializedName("address")
    val address: Address,
    @SerializedName("birth_day")
    val birth_day: String,
    @SerializedName("birth_month")
    val birth_month: String,
    @SerializedName("birth_year")
    val birth_year: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("identity")
    val identity: String,
    @SerializedName("invoice_info")
    val invoice_info: String,
    @SerializedName("is_accept_fb_connect")
    val is_accept_fb_connect: Boolean,
    @SerializedName("is_accept_information")
    val is_accept_information: Boolean,
    @SerializedName("is_accept_privacy")
    val is_accept_privacy: Boolean,
    @SerializedName("join_date")
    val join_date: String,
    @SerializedName("love_brand")
    val love_brand: List<String>,
    @SerializedName("marriage")
    val marriage: Any,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String
)
