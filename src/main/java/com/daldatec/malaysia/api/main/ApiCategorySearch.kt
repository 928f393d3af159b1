/*
 * Fetches the category search and decodes it. getObservable creates ApiService from BaseApi's
 * Retrofit and returns the raw String response, while convertCategorySearch parses that text with
 * Gson.
 */
package com.daldatec.malaysia.api.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.category.search.CategorySearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi

class ApiCategorySearch : BaseApi() {

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getCategorySearch()
    }

    fun convertCategorySearch(result: String): CategorySearchModel {
        val type = object : TypeToken<CategorySearchModel>() {

        }.type
        // The !! throws a NullPointerException whenever Gson yields null instead of a model.
        return Gson().fromJson<CategorySearchModel>(result, type)!!
    }
}
