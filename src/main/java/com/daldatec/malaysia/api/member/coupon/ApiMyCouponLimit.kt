/*
 * Passes the held request body to ApiService.getCouponLimit and returns the raw string stream; no
 * conversion of the reply is done here.
 */
package com.daldatec.malaysia.api.member.coupon

import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiMyCouponLimit(body: RequestBody) : BaseApi() {

        var requestBody: RequestBody = body

        override fun getObservable(): Observable<String> {

            return retrofit.create(ApiService::class.java).getCouponLimit(requestBody)
        }


}
