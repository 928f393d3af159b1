package com.daldatec.malaysia.http_manager.http.httpList

import com.daldatec.malaysia.http_manager.api.BaseApi
import io.reactivex.disposables.Disposable

/**
 * onSingleNext converts each api's result (the raw String by default) on the io thread; onNext
 * gets all converted results at once, keyed by api instance, on the main thread.
 */
abstract class HttpListListener {

    open fun onSingleNext(api: BaseApi, result: String): Any = result

    abstract fun onNext(resultMap: HashMap<BaseApi, Any>)

    abstract fun onError(error: Throwable)

    open fun onSubscribe(disposable: Disposable) {}
    open fun onComplete() {}
}
