/*
 * Sends the held request body to ApiService.getUpdatePassword as an Observable of raw strings and
 * converts such a JSON reply into a CommonModel with Gson.
 */
package com.daldatec.malaysia.api.member.myprofile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiUpdatePassword(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        return retrofit.create(ApiService::class.java).getUpdatePassword(requestBody)
    }

    fun convertCommon(result: String): CommonModel {

        // The anonymous TypeToken subclass supplies the Type; malformed JSON makes Gson throw
        // JsonSyntaxException.
        val type = object : TypeToken<CommonModel>() {
        }.type
        return Gson().fromJson(result, type)
    }


}
