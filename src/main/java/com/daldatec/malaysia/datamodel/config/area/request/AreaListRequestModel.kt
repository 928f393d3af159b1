/*
 * Holds the list sent under "keys". It starts empty, so Gson writes [] rather than leaving the
 * field out.
 */
package com.daldatec.malaysia.datamodel.config.area.request

import com.google.gson.annotations.SerializedName

class AreaListRequestModel {
    @SerializedName("keys")
    var keys: List<String> = ArrayList()
}
