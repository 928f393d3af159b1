package com.daldatec.malaysia.http_manager.common.extension

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes (and disposes) on the io scheduler and delivers on the main thread.
 */
fun <T> Observable<T>.bindIOToMainThread(): Observable<T> =
    subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Completes the stream when the activity is destroyed or the fragment's view is destroyed; a null
 * provider leaves it unbound.
 */
fun <T> Observable<T>.bindLifeCycle(provider: LifecycleProvider<*>?): Observable<T> =
    when (provider) {
        null -> this
        is RxAppCompatActivity -> compose(provider.bindUntilEvent<T>(ActivityEvent.DESTROY))
        is RxFragment -> compose(provider.bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW))
        else -> compose(provider.bindToLifecycle<T>())
    }

/**
 * The fragment when there is one, else the activity.
 */
fun lifeCycle(fragment: RxFragment?, activity: RxAppCompatActivity?): LifecycleProvider<*>? =
    fragment ?: activity
