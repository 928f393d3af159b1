/*
 * Requests bonus data with a RequestBody. getObservable forwards the body to ApiService and
 * returns the String response, and convertBonus parses such a string into BonusModel.
 */
package com.daldatec.malaysia.api.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import okhttp3.RequestBody

class ApiBonus(body: RequestBody) : BaseApi() {

    /**
     * This is a var read only inside getObservable, so a body assigned before that call is the one
     * sent.
     */
    var requestBody = body

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).getBonus(requestBody)
    }

    fun convertBonus(result: String): BonusModel {
        val type = object : TypeToken<BonusModel>() {

        }.type
        return Gson().fromJson<BonusModel>(result, type)!!
    }
}
