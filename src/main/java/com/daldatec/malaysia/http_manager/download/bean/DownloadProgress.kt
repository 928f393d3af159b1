package com.daldatec.malaysia.http_manager.download.bean

/**
 * Bytes downloaded so far and the total size, as reported to HttpDownListener.onProgress.
 */
data class DownloadProgress(
    var downloaded: Long = 0,
    var total: Long = 0
)
