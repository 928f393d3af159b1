package com.daldatec.malaysia.api.push

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.notification.unread.UnreadModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable

class ApiUnread (val map: Map<String, String?>) : BaseApi() {
    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getPushUnread(map)
    }

    fun convertPushUnread(result:String): UnreadModel {
        val type = object : TypeToken<UnreadModel?>(){}.type
        return Gson().fromJson(result, type)
    }
}
