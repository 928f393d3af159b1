/*
 * Searches gifts by sending the body to ApiService.getSearchGift; the returned Observable yields
 * raw JSON, which convertSearchGift maps onto a SearchGiftModel.
 */
package com.daldatec.malaysia.api.game

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.game.card.search.gift.SearchGiftModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiSearchGift(body: RequestBody) : BaseApi() {
    var requestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getSearchGift(requestBody)
    }

    /**
     * A new Gson instance is made on every call, so nothing is cached between conversions.
     */
    fun convertSearchGift(result: String): SearchGiftModel {
        return Gson().fromJson(result, object : TypeToken<SearchGiftModel>() {}.type)
    }
}
