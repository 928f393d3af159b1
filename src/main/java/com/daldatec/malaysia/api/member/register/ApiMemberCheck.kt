/*
 * Registration pre-check request: getObservable posts requestBody via ApiService.getRegisterCheck
 * on a proxy created from the inherited retrofit, and convertCommon maps the reply string to
 * CommonModel.
 */
package com.daldatec.malaysia.api.member.register

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiMemberCheck(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        // A new service proxy is created on every call instead of being kept in a field.
        return retrofit.create(ApiService::class.java).getRegisterCheck(requestBody)
    }

    fun convertCommon(result: String) : CommonModel {
        val type = object : TypeToken<CommonModel>() {}.type
        return Gson().fromJson(result, type)
    }
}
