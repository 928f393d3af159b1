/*
 * Sends coupon search and coupon exchange requests through the shared HttpManager, each returning
 * a fresh MutableLiveData. The request's listener fills it when onNext converts the response
 * string with the same Api instance. Both methods forward the caller's loading flag and a new
 * LoadingDialog bound to the held Activity, and both leave onError empty.
 */
package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.api.coupon.ApiCouponExchange
import com.daldatec.malaysia.api.coupon.ApiCouponSearch
import com.daldatec.malaysia.datamodel.coupon.ExchangeModel
import com.daldatec.malaysia.datamodel.coupon.search.CouponSearchModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener
import okhttp3.RequestBody

class VoucherRepo(private val httpManager: HttpManager, private val activity: Activity) {

    /**
     * A fresh LiveData is created per call, so each repeated search needs its own observer.
     */
    fun requestCouponSearch(body: RequestBody, loading: Boolean): MutableLiveData<CouponSearchModel> {
        val api = ApiCouponSearch(body)
        val liveData = MutableLiveData<CouponSearchModel>()
        val listener = object : HttpListener() {
            override fun onNext(result: String) {
                liveData.value = api.convertCouponSearch(result)
            }

            override fun onError(error: Throwable) {
            }
        }
        httpManager.request(api, listener, LoadingDialog(activity), loading)
        return liveData
    }

    /**
     * Callers must observe the returned LiveData. If the conversion yields null or the request
     * fails, it never receives a value.
     */
    fun requestCouponExchange(body: RequestBody, loading: Boolean): MutableLiveData<ExchangeModel> {
        val api = ApiCouponExchange(body)
        val liveData = MutableLiveData<ExchangeModel>()
        val listener = object : HttpListener() {
            override fun onNext(result: String) {
                // Only publish a successfully converted exchange result
                api.convertCouponExchange(result)?.let { liveData.value = it }
            }

            override fun onError(error: Throwable) {
            }
        }
        httpManager.request(api, listener, LoadingDialog(activity), loading)
        return liveData
    }

}
