package com.daldatec.malaysia.http_manager.common.retry

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: each error is retried after a growing delay until config.count retries are used,
 * then the error is passed on.
 */
class RetryFunction(private val config: RetryConfig) : Function<Observable<Throwable>, ObservableSource<*>> {
    private var retryCount = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> =
        errors.flatMap { error ->
            if (++retryCount > config.count) {
                Observable.error<Long>(error)
            } else {
                Observable.timer(config.delay + config.increaseDelay * retryCount, TimeUnit.MILLISECONDS)
            }
        }
}
