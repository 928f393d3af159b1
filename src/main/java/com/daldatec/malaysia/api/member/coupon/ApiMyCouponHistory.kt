/*
 * Sends the held request body to ApiService.getCouponHistory, exposing the reply as an Observable
 * of raw strings, and turns such a JSON string into a MyCouponHistoryModel with Gson.
 */
package com.daldatec.malaysia.api.member.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.coupon.history.MyCouponHistoryModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiMyCouponHistory(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        return retrofit.create(ApiService::class.java).getCouponHistory(requestBody)
    }

    fun convertMyCouponHistory(result: String): MyCouponHistoryModel {

        // The Type comes from the anonymous TypeToken subclass; malformed JSON makes Gson throw
        // JsonSyntaxException.
        val type = object : TypeToken<MyCouponHistoryModel>() {
        }.type
        return Gson().fromJson(result, type)
    }


}
