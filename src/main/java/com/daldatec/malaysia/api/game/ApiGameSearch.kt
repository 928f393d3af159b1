/*
 * Builds the game search call from a key-value map instead of a request body; the map goes
 * straight to getGameSearch, and convertGameSearch parses the returned JSON string into a
 * GameSearchModel.
 */
package com.daldatec.malaysia.api.game

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.game.search.GameSearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable

/**
 * 抓會員搜尋的有那些游戲
 */
class ApiGameSearch(map: Map<String, Any>) : BaseApi() {
    val map = map
    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getGameSearch(map)
    }

    fun convertGameSearch(result: String): GameSearchModel {
        return Gson().fromJson(result, object : TypeToken<GameSearchModel>() {}.type)
    }
}
