/*
 * Sends a point card check request and reads the reply as the shared CommonModel, the same result
 * type that ApiPointCardExchange uses; the caller must pass the string from getObservable to
 * convertPointCardCheck.
 */
package com.daldatec.malaysia.api.game

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiPointCardCheck(body: RequestBody) : BaseApi() {
    var requestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getPointCardCheck(requestBody)
    }

    fun convertPointCardCheck(result: String): CommonModel {
        return Gson().fromJson(result, object : TypeToken<CommonModel>() {}.type)
    }
}
