/*
 * Observer for a list request: the stream emits a List<Unit> whose content is ignored, and the
 * results handed on come from the shared resultMap instead. The loading dialog is shown on
 * subscribe when configured and dismissed on error or completion. Both happen only while the
 * context, when it is an Activity, is neither finishing nor destroyed.
 */
package com.daldatec.malaysia.http_manager.http.httpList

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Waits for every api of a list request: onNext comes once, when all results are in resultMap. One
 * failing api fails the whole list.
 */
class HttpListObserver(
    val context: Context,
    val resultMap: HashMap<BaseApi, Any?>,
    val config: HttpListConfig,
    val listener: HttpListListener,
    val dialog: Dialog
) : Observer<List<Unit>> {

    override fun onSubscribe(d: Disposable) {
        if (config.showLoading && isAlive()) {
            dialog.setCancelable(config.loadingCancelable)
            dialog.show()
        }
        listener.onSubscribe(d)
    }

    /**
     * resultMap is declared with nullable values; the cast hands the same map to the listener
     * without checking them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: List<Unit>) {
        listener.onNext(resultMap as HashMap<BaseApi, Any>)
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
        // A context that is not an Activity always counts as alive.
        val activity = context as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun dismissDialog() {
        if (dialog.isShowing && isAlive()) dialog.dismiss()
    }
}
