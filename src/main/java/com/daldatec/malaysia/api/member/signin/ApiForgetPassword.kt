/*
 * Forgotten-password request: getObservable submits the stored body through
 * ApiService.getForgetPassword, and convertCommon decodes the resulting string into the common
 * response model shared with the register calls.
 */
package com.daldatec.malaysia.api.member.signin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiForgetPassword(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable() : Observable<String>{
        return retrofit.create(ApiService::class.java).getForgetPassword(requestBody)
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException instead of returning a model.
     */
    fun convertCommon(result: String) : CommonModel {
        val type = object : TypeToken<CommonModel>() {}.type
        return Gson().fromJson(result, type)
    }
}
