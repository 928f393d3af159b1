package com.daldatec.malaysia.http_manager.listener

import io.reactivex.disposables.Disposable

/**
 * Only onNext and onError must be implemented; the subscribe and complete callbacks do nothing by
 * default.
 */
abstract class HttpListener {
    /**
     * 返回 result : String串
     * @param result
     */
    abstract fun onNext(result: String)

    /**
     * 返回错误
     * @param error
     */
    abstract fun onError(error: Throwable)

    /**
     * 订阅
     * @param disposable
     */

    open fun onSubscribe(disposable: Disposable) {}
    open fun onComplete() {}
}
