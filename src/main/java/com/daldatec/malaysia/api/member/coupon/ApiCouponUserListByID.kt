/*
 * Sends the held request body to ApiService.getCouponUserListByID, exposing the reply as an
 * Observable of raw strings, and turns such a JSON string into a CouponUserListModel with Gson.
 */
package com.daldatec.malaysia.api.member.coupon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.member.coupon.list.CouponUserListModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiCouponUserListByID(body: RequestBody) : BaseApi() {

    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {

        return retrofit.create(ApiService::class.java).getCouponUserListByID(requestBody)
    }

    fun convertCouponUserList(result: String): CouponUserListModel {

        // The anonymous TypeToken subclass supplies the target Type; malformed JSON makes Gson
        // throw JsonSyntaxException rather than return a model.
        val type = object : TypeToken<CouponUserListModel>() {
        }.type
        return Gson().fromJson(result, type)
    }


}
