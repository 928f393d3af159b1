/*
 * Requests level data with a RequestBody. getObservable forwards the body to ApiService and
 * returns the String response, and convertLevel parses such a string into LevelModel, throwing via
 * !! if Gson yields null.
 */
package com.daldatec.malaysia.api.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.level.LevelModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import okhttp3.RequestBody

class ApiLevel(body: RequestBody) : BaseApi() {

    /**
     * This is a var read only when getObservable runs, so assigning it earlier changes which body
     * is sent.
     */
    var requestBody = body

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getLevel(requestBody)
    }

    fun convertLevel(result: String): LevelModel {
        val type = object : TypeToken<LevelModel>() {

        }.type
        return Gson().fromJson<LevelModel>(result, type)!!
    }
}
