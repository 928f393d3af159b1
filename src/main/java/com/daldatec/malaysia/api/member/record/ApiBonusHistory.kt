/*
 * Builds the bonus-history call: getObservable passes the stored body to
 * ApiService.getBonusHistory through a proxy made from the inherited retrofit, and convertHistory
 * parses the string response into a BonusHistoryModel.
 */
package com.daldatec.malaysia.api.member.record

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiBonusHistory(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getBonusHistory(requestBody)
    }

    fun convertHistory(result: String) : BonusHistoryModel {
        // The anonymous TypeToken subclass captures the target type for Gson. Malformed JSON makes
        // fromJson throw JsonSyntaxException.
        val type = object : TypeToken<BonusHistoryModel>() {}.type
        return Gson().fromJson(result, type)
    }
}
