/*
 * Registration submit request: getObservable sends the stored body to ApiService.getRegister, and
 * convertCommon parses the string that call emits into a CommonModel using Gson.
 */
package com.daldatec.malaysia.api.member.register

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiRegister(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        return retrofit.create(ApiService::class.java).getRegister(requestBody)
    }

    /**
     * Each call builds a new Gson instance. Invalid JSON raises JsonSyntaxException.
     */
    fun convertCommon(result: String) : CommonModel {
        val type = object : TypeToken<CommonModel>() {}.type
        return Gson().fromJson(result, type)
    }

}
