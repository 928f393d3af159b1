/*
 * Passes the held request body to ApiService.getCouponHistoryDetail and returns the raw string
 * stream, leaving parsing of the reply to the caller.
 */
package com.daldatec.malaysia.api.member.coupon

import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiMyCouponHistoryDetail(body: RequestBody) : BaseApi() {

        var requestBody: RequestBody = body

        override fun getObservable(): Observable<String> {

            return retrofit.create(ApiService::class.java).getCouponHistoryDetail(requestBody)
        }


}
