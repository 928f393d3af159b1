/*
 * Queries point cards: getObservable creates an ApiService from the inherited retrofit and passes
 * it the body, and convertPointCard parses the returned string into a PointCardModel.
 */
package com.daldatec.malaysia.api.game

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.game.card.search.PointCardModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiPointCard(body: RequestBody) : BaseApi() {
    var requestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getPointCard(requestBody)
    }

    /**
     * Gson throws if the string is malformed JSON.
     */
    fun convertPointCard(result: String): PointCardModel {
        return Gson().fromJson(result, object : TypeToken<PointCardModel>() {}.type)
    }
}
