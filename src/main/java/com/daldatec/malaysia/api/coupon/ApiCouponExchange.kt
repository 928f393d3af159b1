/*
 * Wraps the coupon exchange request: getObservable sends the held body through a Retrofit
 * ApiService proxy and emits the raw response string, which the caller then passes to
 * convertCouponExchange to get an ExchangeModel.
 */
package com.daldatec.malaysia.api.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.coupon.ExchangeModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * 會員兌換優惠卷的api
 */
class ApiCouponExchange(body: RequestBody) : BaseApi() {
    var requestBody = body

    override fun getObservable(): Observable<String> {
        // Each call builds a new ApiService proxy from the inherited retrofit instance.
        return retrofit.create(ApiService::class.java).getCouponExchange(requestBody)
    }

    fun convertCouponExchange(result: String): ExchangeModel {
        return Gson().fromJson(result, object : TypeToken<ExchangeModel>() {}.type)
    }
}
