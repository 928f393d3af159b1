/*
 * Sends the held request body to ApiService.getMyCouponSearch, exposing the reply as an Observable
 * of raw strings, and parses such a JSON string into a MyCouponSearchModel with Gson.
 */
package com.daldatec.malaysia.api.member.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCouponSearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiMyCouponSearch(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        return retrofit.create(ApiService::class.java).getMyCouponSearch(requestBody)
    }

    fun convertMyCouponSearch(result: String): MyCouponSearchModel {

        // The anonymous TypeToken subclass supplies the Type; malformed JSON makes Gson throw
        // JsonSyntaxException.
        val type = object : TypeToken<MyCouponSearchModel>() {
        }.type
        return Gson().fromJson(result, type)
    }


}
