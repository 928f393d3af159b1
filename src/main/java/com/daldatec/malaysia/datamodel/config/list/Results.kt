/*
 * Payload holding the config_info array, parsed by Gson into ConfigInfo entries.
 */
package com.daldatec.malaysia.datamodel.config.list

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("config_info")
    val config_info: List<ConfigInfo>
)
