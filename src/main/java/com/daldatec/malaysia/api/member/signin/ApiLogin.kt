/*
 * Login request: getObservable hands requestBody to ApiService.getLogIn on a proxy built from the
 * inherited retrofit, and convertCommon parses the emitted string into CommonModel.
 */
package com.daldatec.malaysia.api.member.signin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiLogin(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getLogIn(requestBody)
    }

    /**
     * Gson throws JsonSyntaxException when the response text is not valid JSON.
     */
    fun convertCommon(result: String) : CommonModel {
        val type = object : TypeToken<CommonModel>() {}.type
        return Gson().fromJson(result, type)
    }
}
