/*
 * Fetches gift history: the stored request body is handed to ApiService.getGiftHistory, whose
 * Observable emits the response as a string that convertGiftHistory maps onto GiftModel with Gson.
 */
package com.daldatec.malaysia.api.game

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.game.history.gift.GiftModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiGiftHistory(body: RequestBody) : BaseApi() {
    var requestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getGiftHistory(requestBody)
    }

    /**
     * The anonymous TypeToken carries the target type to Gson.
     */
    fun convertGiftHistory(result: String): GiftModel {
        return Gson().fromJson(result, object : TypeToken<GiftModel>() {}.type)
    }
}
