/*
 * Requests a captcha through ApiService's POST call, which takes no arguments, and returns the
 * String response. convertCaptcha parses that response into CaptchaModel and throws via !! if Gson
 * yields null.
 */
package com.daldatec.malaysia.api.member

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldatec.malaysia.api.ApiService
import com.daldatec.malaysia.datamodel.CaptchaModel
import com.daldatec.malaysia.http_manager.api.BaseApi

class ApiCaptcha : BaseApi() {

    override fun getObservable(): io.reactivex.Observable<String>  {
        return getRetrofit().create(ApiService::class.java).postCaptcha()
    }

    fun convertCaptcha(result: String): CaptchaModel {
        val type = object : TypeToken<CaptchaModel>() {

        }.type
        return Gson().fromJson<CaptchaModel>(result, type)!!
    }
}
