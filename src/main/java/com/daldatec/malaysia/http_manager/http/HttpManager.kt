package com.daldatec.malaysia.http_manager.http

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.http_manager.common.extension.bindIOToMainThread
import com.daldatec.malaysia.http_manager.common.extension.bindLifeCycle
import com.daldatec.malaysia.http_manager.common.extension.lifeCycle
import com.daldatec.malaysia.http_manager.common.retry.RetryFunction
import com.daldatec.malaysia.http_manager.http.converter.HttpResultConverter
import com.daldatec.malaysia.http_manager.http.httpList.HttpListConfig
import com.daldatec.malaysia.http_manager.http.httpList.HttpListListener
import com.daldatec.malaysia.http_manager.http.httpList.HttpListObserver
import com.daldatec.malaysia.http_manager.http.observer.HttpObserver
import com.daldatec.malaysia.http_manager.listener.HttpListener
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Observable

class HttpManager {

    var activity: RxAppCompatActivity? = null
    var fragment: RxFragment? = null
    val context: Context
        get() {
            // Falls back from activity to fragment context to application context; throws only if
            // all are null.
            return activity ?: fragment?.context ?: RxRetrofitApp.getApplication().applicationContext
            ?: throw Throwable("context is null")
        }

    constructor(activity: RxAppCompatActivity) {
        this.activity = activity
    }

    constructor(fragment: RxFragment) {
        this.fragment = fragment
    }

    constructor()

    /**
     * request main
     *
     * @param api      http param
     * @param listener http callback
     * @param dialog   process dialog
     */
    fun request(api: BaseApi, listener: HttpListener, dialog: Dialog, showLoading: Boolean) {
        // With a system proxy set, nothing is sent and neither listener nor dialog is touched.
        if (checkWifiProxy()) return
        api.observable
            .retryWhen(RetryFunction(api.retry))
            .map(HttpResultConverter(api))
            .bindIOToMainThread()
            .bindLifeCycle(lifeCycle(fragment, activity))
            .subscribe(HttpObserver(context,api, listener, dialog, showLoading))
    }

    /**
     * request list
     *
     * @param apis     api list
     * @param config   if you want every single request api result, return the result, use this param, is use last result subscribe
     * @param listener http callback
     * @param dialog   process dialog
     */
    fun request(apis: Array<out BaseApi>, config: HttpListConfig = HttpListConfig(), listener: HttpListListener, dialog: Dialog) {
        if (checkWifiProxy()) return

        // Filled by each requestSingleApi, under its lock since flatMap runs them on several IO
        // threads at once; the observer reads it once buffer emits.
        var resultMap = hashMapOf<BaseApi, Any?>()

        // order=true runs apis one after another in array order via concatMap; otherwise flatMap
        // runs them concurrently.
        Observable.fromArray(*apis)
            .run { if (config.order) concatMap { requestSingleApi(it, resultMap, listener) } else flatMap { requestSingleApi(it, resultMap, listener) } }
            .buffer(apis.size)
            .bindIOToMainThread()
            .bindLifeCycle(lifeCycle(fragment, activity))
            .subscribe(HttpListObserver(context,resultMap, config, listener, dialog))
    }


    /**
     * Stores the listener's onSingleNext result under the api key and emits Unit.
     */
    fun requestSingleApi(api: BaseApi, resultMap: HashMap<BaseApi, Any?>, listener: HttpListListener): Observable<Unit> =
        api.observable
            .retryWhen(RetryFunction(api.retry))
            .map(HttpResultConverter(api))
            .map { synchronized(resultMap) { resultMap[api] = listener.onSingleNext(api, it) } }
            .bindIOToMainThread()
            .bindLifeCycle(lifeCycle(fragment, activity))

    /**
     * check wifi proxy
     *
     * @return proxy
     */
    fun checkWifiProxy(): Boolean {
        val host = System.getProperty("http.proxyHost")
        // A missing port becomes -1; a non-numeric value throws NumberFormatException.
        val port = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
        // Counts as a proxy only when both host and port are set.
        return !TextUtils.isEmpty(host) && port != -1
    }
}
