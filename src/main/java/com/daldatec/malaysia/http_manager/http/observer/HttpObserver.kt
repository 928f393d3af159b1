/*
 * Observer for one api's request: each result and each lifecycle callback goes straight to its
 * HttpListener. The dialog is touched only while the context, when it is an Activity, is neither
 * finishing nor destroyed.
 */
package com.daldatec.malaysia.http_manager.http.observer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.http_manager.listener.HttpListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Passes one api's result to its listener. The dialog is shown on subscribe when showLoading is
 * set, and dismissed on error or completion.
 */
class HttpObserver(
    val context: Context,
    val api: BaseApi,
    val listener: HttpListener,
    val dialog: Dialog,
    val showLoading: Boolean
) : Observer<String> {

    override fun onSubscribe(d: Disposable) {
        // The listener hears of the subscription even when no dialog is shown.
        if (showLoading && isAlive()) dialog.show()
        listener.onSubscribe(d)
    }

    override fun onNext(result: String) {
        listener.onNext(result)
    }

    override fun onError(e: Throwable) {
        dismissDialog()
        listener.onError(e)
    }

    override fun onComplete() {
        dismissDialog()
        listener.onComplete()
    }

    private fun isAlive(): Boolean {
        val activity = context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * The isShowing check skips dismiss for a dialog that was never shown, as when showLoading is
     * false.
     */
    private fun dismissDialog() {
        if (dialog.isShowing && isAlive()) dialog.dismiss()
    }
}
