/*
 * Cost-record request and parser: getObservable hands requestBody to ApiService.getCost, and
 * convertCost turns the string that call emits into a CostModel with Gson.
 */
package com.daldatec.malaysia.api.member.record

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observable
import okhttp3.RequestBody

class ApiCost(body: RequestBody) : BaseApi() {

    /**
     * Being a var, the body can be replaced after construction. getObservable reads whatever it
     * holds at call time.
     */
    var requestBody: RequestBody = body

    override fun getObservable(): Observable<String> {
        return retrofit.create(ApiService::class.java).getCost(requestBody)
    }

    fun convertCost(result: String) : CostModel {
        val type = object : TypeToken<CostModel>() {}.type
        return Gson().fromJson(result, type)
    }
}
