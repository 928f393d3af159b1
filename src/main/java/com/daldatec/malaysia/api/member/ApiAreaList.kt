/*
 * Requests the area list with a RequestBody. getObservable forwards the body to ApiService and
 * returns the String response, and convertAreaList decodes that response into AreaListModel,
 * throwing via !! if Gson yields null.
 */
package com.daldatec.malaysia.api.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.config.area.AreaListModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import okhttp3.RequestBody

class ApiAreaList(body: RequestBody) : BaseApi() {

    /**
     * This is a var read at the time getObservable is called, so replacing it beforehand swaps the
     * body that is sent.
     */
    var requestBody = body

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getAreaList(requestBody)
    }

    fun convertAreaList(result: String): AreaListModel {
        val type = object : TypeToken<AreaListModel>() {

        }.type
        return Gson().fromJson<AreaListModel>(result, type)!!
    }
}
