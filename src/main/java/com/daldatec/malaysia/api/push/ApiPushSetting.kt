package com.daldatec.malaysia.api.push

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.push_Setting.PushSettingModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable

class ApiPushSetting(val map: Map<String, String?>) : BaseApi() {

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).postPushSetting(map)
    }

    fun convert(result: String): PushSettingModel {
        return Gson().fromJson<PushSettingModel>(result, object : TypeToken<PushSettingModel?>() {}.type)
    }
}
