/*
 * Runs the member coupon search: getObservable posts the stored request body through ApiService
 * and yields the raw response text, and convertCouponSearch later turns that text into a
 * CouponSearchModel.
 */
package com.daldatec.malaysia.api.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.coupon.search.CouponSearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * 會員搜尋coupon
 */
class ApiCouponSearch(body: RequestBody) : BaseApi() {
    /**
     * It is held as a var, so the body can be swapped before the next getObservable call.
     */
    var requestBody = body
    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getCouponSearch(requestBody)
    }

    fun convertCouponSearch(result: String): CouponSearchModel {
        return Gson().fromJson(result, object : TypeToken<CouponSearchModel>() {}.type)
    }
}
