/*
 * Sends the held request body to ApiService.getInfo as an Observable of raw strings and converts
 * such a JSON reply into an InfoModel with Gson.
 */
package com.daldatec.malaysia.api.member.myprofile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiInfo(body: RequestBody) : BaseApi() {

    /**
     * Read when getObservable is called, so a new body must be assigned before that call to take
     * effect.
     */
    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        return retrofit.create(ApiService::class.java).getInfo(requestBody)
    }

    fun convertUserInfo(result: String): InfoModel {

        val type = object : TypeToken<InfoModel>() {
        }.type
        return Gson().fromJson(result, type)
    }


}
