/*
 * Sends the held request body to ApiService.getCouponCode, exposing the reply as an Observable of
 * raw strings, and parses such a JSON string into a CodeModel with Gson.
 */
package com.daldatec.malaysia.api.member.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.coupon.code.CodeModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiMyCouponCode(body: RequestBody) : BaseApi() {

        /**
         * The body is read when getObservable is called, so reassigning it before that call
         * changes what is sent.
         */
        var requestBody: RequestBody = body

        override fun getObservable(): Observable<String> {

            return retrofit.create(ApiService::class.java).getCouponCode(requestBody)
        }

    fun convertCouponCode(result: String): CodeModel {

        val type = object : TypeToken<CodeModel>() {
        }.type
        return Gson().fromJson(result, type)
    }


}
