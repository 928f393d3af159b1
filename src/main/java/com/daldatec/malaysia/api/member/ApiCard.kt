/*
 * Requests card data with a RequestBody. getObservable forwards the body to ApiService and returns
 * the String response, and convertCard parses such a string into CardModel.
 */
package com.daldatec.malaysia.api.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.card.CardModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import okhttp3.RequestBody

class ApiCard(body: RequestBody) : BaseApi() {

    /**
     * This is a var read only when getObservable runs, so reassigning it before that call changes
     * the request.
     */
    var requestBody = body

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getCard(requestBody)
    }

    fun convertCard(result: String): CardModel {
        val type = object : TypeToken<CardModel>() {

        }.type
        return Gson().fromJson<CardModel>(result, type)!!
    }
}
