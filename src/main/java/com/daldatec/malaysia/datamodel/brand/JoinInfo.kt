/*
 * Carries address, email, phone and text content read by Gson from same-named JSON keys, with
 * category_image_gray left untyped as Any.
 */
package com.daldatec.malaysia.datamodel.brand

import com.google.gson.annotations.SerializedName

data class JoinInfo(
    @SerializedName("address")
    val address: String,
    @SerializedName("category_image_gray")
    val category_image_gray: Any,
    @SerializedName("content")
    val content: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String
)
