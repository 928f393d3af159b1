/*
 * Sends three coupon requests through the shared HttpManager and returns each answer as LiveData.
 * Each method wraps the request body in an Api object and creates a fresh MutableLiveData. It then
 * starts the request with a listener and a new LoadingDialog on the held activity, and returns the
 * LiveData at once, before any reply arrives. The listener parses the reply string with the same
 * Api object and publishes the model only when parsing gives a non-null result.
 */
package com.daldatec.malaysia.repo

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.daldatec.malaysia.api.member.coupon.ApiMyCouponCode
import com.daldatec.malaysia.api.member.coupon.ApiMyCouponHistory
import com.daldatec.malaysia.api.member.coupon.ApiMyCouponSearch
import com.daldatec.malaysia.datamodel.member.coupon.code.CodeModel
import com.daldatec.malaysia.datamodel.member.coupon.history.MyCouponHistoryModel
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCouponSearchModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener

import okhttp3.RequestBody

class MyVoucherRepo(val httpManager: HttpManager, val activity: Activity) {
    /**
     * Each call returns its own LiveData, so an observer sees only this request's answer; the
     * loading flag is passed on to HttpManager together with the dialog.
     */
    fun requestMyCouponSearch(body: RequestBody, loading: Boolean) =
        ApiMyCouponSearch(body).let { api ->
            MutableLiveData<MyCouponSearchModel>().also { voucher ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            // A null parse result is dropped, so observers never receive null; the
                            // value is set with setValue, which LiveData allows only on the main
                            // thread.
                            api.convertMyCouponSearch(result)?.let { voucher.value = it }
                        }

                        // Errors are ignored here and in both methods below, so a failed request
                        // leaves the returned LiveData without any value.
                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    loading
                )
            }
        }

    fun requestCouponHistory(body: RequestBody, loading: Boolean) =
        ApiMyCouponHistory(body).let { api ->
            MutableLiveData<MyCouponHistoryModel>().also { historyModel ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            api.convertMyCouponHistory(result)?.let { historyModel.value = it }
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    loading
                )
            }
        }

    fun requestCouponCode(body: RequestBody, loading: Boolean) =
        ApiMyCouponCode(body).let { api ->
            MutableLiveData<CodeModel>().also { codeModel ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            api.convertCouponCode(result)?.let { codeModel.value = it }
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    loading
                )
            }
        }
}
