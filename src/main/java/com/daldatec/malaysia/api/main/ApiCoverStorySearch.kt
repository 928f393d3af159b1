/*
 * Runs a cover story search using the values in map. getObservable passes the map to ApiService as
 * it stands and returns the String response, and convertCoverStory decodes such a response into
 * CoverStorySearchModel.
 */
package com.daldatec.malaysia.api.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.coverstory.search.CoverStorySearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi

class ApiCoverStorySearch(val map: Map<String, Any>) : BaseApi() {

    override fun getObservable(): io.reactivex.Observable<String> {
        return getRetrofit().create(ApiService::class.java).getCoverStorySearch(map)
    }

    fun convertCoverStory(result: String): CoverStorySearchModel {
        val type = object : TypeToken<CoverStorySearchModel>() {

        }.type
        // The !! throws instead of returning null when Gson produces no object.
        return Gson().fromJson<CoverStorySearchModel>(result, type)!!
    }
}
