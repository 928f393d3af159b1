/*
 * Gson-mapped request fields for a record query: a credential, a channel, a paging offset and
 * optional start and end dates.
 */
package com.daldatec.malaysia.datamodel.record.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class CommonRecordRequestModel{

    @SerializedName("credential")
    var credential: Credential? =null

    @SerializedName("channel")
    var channel: Int =0

    @SerializedName("offset")
    var offset: Int =0

    @SerializedName("query_start_date")
    var queryStartDate: String? =null

    @SerializedName("query_end_date")
    var queryEndDate: String? =null

}
