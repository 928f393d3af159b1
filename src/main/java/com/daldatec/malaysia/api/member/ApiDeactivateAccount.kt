/*
 * Posts an account deactivation with an optional body. getObservable hands the nullable body
 * straight to ApiService and returns the String response, and convertDeactivateAccount parses that
 * response into CommonModel.
 */
package com.daldatec.malaysia.api.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import okhttp3.RequestBody

/**
 * body is nullable and is forwarded as it stands, with no default put in its place.
 */
class ApiDeactivateAccount(val body: RequestBody?): BaseApi() {
    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).postDeactivateAccount(body)
    }

    fun convertDeactivateAccount(result: String): CommonModel {
        val type = object: TypeToken<CommonModel>() {
        }.type
        return Gson().fromJson<CommonModel>(result, type)
    }
}
