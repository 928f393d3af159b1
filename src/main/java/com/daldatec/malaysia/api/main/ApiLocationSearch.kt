/*
 * Runs a location search whose parameters are the String pairs in map. getObservable hands the map
 * to ApiService and returns the String response, and convertLocationSearch parses that text into
 * LocationSearchModel.
 */
package com.daldatec.malaysia.api.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.location.search.LocationSearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi

class ApiLocationSearch(val map: Map<String, String>) : BaseApi() {

    override fun getObservable(): io.reactivex.Observable<String> {
        return getRetrofit().create(ApiService::class.java).getLocationSearch(map)
    }

    fun convertLocationSearch(result: String): LocationSearchModel {
        val type = object : TypeToken<LocationSearchModel>() {

        }.type
        // The !! throws if Gson returns null for the given text.
        return Gson().fromJson<LocationSearchModel>(result, type)!!
    }
}
