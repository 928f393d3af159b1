package com.daldatec.malaysia.api

import android.app.Dialog
import android.os.Looper
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** RxAppCompatActivity is abstract: the plainest activity HttpManager can take. */
class HttpTestActivity : RxAppCompatActivity()

/**
 * Sends api through HttpManager from a Robolectric RxAppCompatActivity, drives the main looper
 * until the listener is called, and returns the response text (or throws the request's error).
 * afterRequest runs right after HttpManager.request returns, before the answer comes.
 */
fun requestThroughHttpManager(api: BaseApi, afterRequest: () -> Unit = {}, timeoutMs: Long = 15_000): String {
    val activity = Robolectric.buildActivity(HttpTestActivity::class.java).setup().get()
    var response: String? = null
    var failure: Throwable? = null
    HttpManager(activity).request(api, object : HttpListener() {
        override fun onNext(result: String) {
            response = result
        }

        override fun onError(error: Throwable) {
            failure = error
        }
    }, Dialog(activity), false)
    afterRequest()
    val end = System.currentTimeMillis() + timeoutMs
    while (response == null && failure == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    failure?.let { throw it }
    return response ?: throw AssertionError("no answer within $timeoutMs ms")
}
