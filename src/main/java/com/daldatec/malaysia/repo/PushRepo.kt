/*
 * Issues five requests through the shared HttpManager. Each returns a fresh MutableLiveData
 * straight away, which the listener fills once the matching Api object has parsed the reply
 * string. The two history methods take the loading flag from the caller, requestRead and
 * requestPushSetting always pass true, and requestPushAddMember always passes false. Only
 * requestPushAddMember filters out a null parse result; the others assign whatever the converter
 * returns. Every onError is empty, so a failed request emits nothing.
 */
package com.daldatec.malaysia.repo

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.daldatec.malaysia.api.push.ApiAddMemberToken
import com.daldatec.malaysia.api.push.ApiMemberHistory
import com.daldatec.malaysia.api.push.ApiPublicHistory
import com.daldatec.malaysia.api.push.ApiPushSetting
import com.daldatec.malaysia.api.push.ApiRead
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.notification.PushHistoryModel
import com.daldatec.malaysia.datamodel.push_Setting.PushSettingModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener

import okhttp3.RequestBody

class PushRepo(val httpManager: HttpManager, val activity: Activity) {

    /**
     * Built from a RequestBody, unlike the other four methods, which wrap a map of fields.
     */
    fun requestMemberHistory(body: RequestBody, loading: Boolean) =
        ApiMemberHistory(body).let { api ->
            MutableLiveData<PushHistoryModel>().also { member ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            // Assigned without a null check, so a null from the converter reaches
                            // observers as a null value; setValue requires onNext to run on the
                            // main thread.
                            member.value = api.convertMemberHistory(result)
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    loading
                )
            }
        }

    /**
     * Shares PushHistoryModel with requestMemberHistory, but each call gets its own LiveData, so
     * the two results never mix.
     */
    fun requestPushPublicHistory(map: Map<String, String>, loading: Boolean) =
        ApiPublicHistory(map).let { api ->
            MutableLiveData<PushHistoryModel>().also { publicModel ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            publicModel.value = api.convertPublicHistory(result)
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    loading
                )
            }
        }

    fun requestRead(map: Map<String, String>) =
        ApiRead(map).let { api ->
            MutableLiveData<CommonModel>().also { read ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            read.value = api.convertPushIsRead(result)
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    true
                )
            }
        }

    /**
     * Map values are typed Any rather than String, so fields that are not text can be passed to
     * ApiAddMemberToken.
     */
    fun requestPushAddMember(map: Map<String, Any>) =
        ApiAddMemberToken(map).let { api ->
            MutableLiveData<CommonModel>().also { push ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            api.convertAddMemberToken(result)?.let { push.value = it }
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    false
                )
            }
        }

    fun requestPushSetting(map: Map<String, String>) =
        ApiPushSetting(map).let { api ->
            MutableLiveData<PushSettingModel>().also { setting ->
                httpManager.request(
                    api,
                    object : HttpListener() {
                        override fun onNext(result: String) {
                            // Uses the Api's plain convert method, and the result is assigned
                            // unchecked, as in the history replies.
                            setting.value = api.convert(result)
                        }

                        override fun onError(error: Throwable) {}
                    },
                    LoadingDialog(activity),
                    true
                )
            }
        }
}
