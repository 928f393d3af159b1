/*
 * Rx map step that runs each response through the app-wide result converter, unless the api skips
 * conversion.
 */
package com.daldatec.malaysia.http_manager.http.converter

import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.functions.Function

class HttpResultConverter(val api: BaseApi) : Function<String, String> {

    override fun apply(response: String): String {
        if (api.ignoreResultConverter) return response
        // Thrown inside map, this reaches the subscriber as onError.
        if (response.isEmpty()) throw NullPointerException("response is empty.")
        return RxRetrofitApp.getResultConverter().convert(response)
    }
}
