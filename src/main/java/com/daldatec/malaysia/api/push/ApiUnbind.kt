package com.daldatec.malaysia.api.push

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable

class ApiUnbind (val map: Map<String, String?>) : BaseApi() {
    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getPushUnbind(map)
    }

    fun convertPushUnbind(result:String): CommonModel {
        val type = object : TypeToken<CommonModel?>(){}.type
        return Gson().fromJson(result, type)
    }
}
