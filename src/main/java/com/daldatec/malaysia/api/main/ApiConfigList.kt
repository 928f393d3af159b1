/*
 * Loads the config list. getObservable returns ApiService's config list call as a String stream
 * built on BaseApi's Retrofit, and convertList decodes a response string into ConfigListModel.
 */
package com.daldatec.malaysia.api.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.config.list.ConfigListModel
import com.daldatec.malaysia.http_manager.api.BaseApi

class ApiConfigList : BaseApi() {

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getConfigList()
    }

    fun convertList(result: String): ConfigListModel {
        // The anonymous TypeToken subclass captures the full target type, so Gson knows what to
        // build.
        val type = object : TypeToken<ConfigListModel>() {

        }.type
        return Gson().fromJson<ConfigListModel>(result, type)!!
    }
}
