/*
 * Issues the brand search call and parses its reply. getObservable creates ApiService from the
 * Retrofit supplied by BaseApi and returns the response as a String stream, and convert parses
 * such a string into a BrandModel.
 */
package com.daldatec.malaysia.api.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.brand.BrandModel
import com.daldatec.malaysia.http_manager.api.BaseApi

class ApiBrandSearch : BaseApi() {

    override fun getObservable(): io.reactivex.Observable<String> {
        return getRetrofit().create(ApiService::class.java).postBrandSearch()
    }

    fun convert(result: String): BrandModel {
        val type = object : TypeToken<BrandModel>() {

        }.type
        // The !! throws a NullPointerException when Gson yields null instead of a BrandModel.
        return Gson().fromJson<BrandModel>(result, type)!!
    }
}
