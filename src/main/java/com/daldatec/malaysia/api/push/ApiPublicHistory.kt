package com.daldatec.malaysia.api.push

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.notification.PushHistoryModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable

class ApiPublicHistory(val map: Map<String, String?>) : BaseApi() {
    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getPushPublicHistory(map)
    }

    fun convertPublicHistory(result:String): PushHistoryModel {
        return Gson().fromJson<PushHistoryModel>(result, object : TypeToken<PushHistoryModel?>(){}.type)
    }
}
