package com.daldatec.malaysia.http_manager.download.listener

import com.daldatec.malaysia.http_manager.download.bean.DownloadProgress
import io.reactivex.disposables.Disposable

/**
 * download listener
 */
abstract class HttpDownListener {

    /**
     * disposable
     */
    open fun onSubscribe(d: Disposable) {}

    /**
     * pause
     */
    open fun onPause() {}

    /**
     * delete
     */
    open fun onDelete() {}

    /**
     * downloading
     */
    abstract fun onProgress(downloadProgress: DownloadProgress)

    /**
     * complete
     */
    abstract fun onComplete()

    /**
     * error
     */
    abstract fun onError(e: Throwable)

}
