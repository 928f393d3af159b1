/*
 * Gson model holding two strings read from the hash and image JSON keys.
 */
package com.daldatec.malaysia.datamodel

import com.google.gson.annotations.SerializedName

data class CaptchaModel(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("image")
    val image: String
)
