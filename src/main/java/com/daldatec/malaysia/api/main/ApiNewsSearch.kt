/*
 * Sends a news search whose parameters travel in a RequestBody. getObservable passes the body to
 * ApiService and returns the response as a String stream, and convertNews parses such a string
 * into NewsSearchModel.
 */
package com.daldatec.malaysia.api.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.news.search.NewsSearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import okhttp3.RequestBody

class ApiNewsSearch(body: RequestBody) : BaseApi() {

    /**
     * This is a var read only when getObservable runs, so assigning a new body before then changes
     * what is sent.
     */
    var requestBody = body

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getNewsSearch(requestBody)
    }

    fun convertNews(result: String): NewsSearchModel {
        val type = object : TypeToken<NewsSearchModel>() {

        }.type
        return Gson().fromJson<NewsSearchModel>(result, type)!!
    }
}
