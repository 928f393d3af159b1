package com.daldatec.malaysia.http_manager.http.timeout

/**
 * OkHttp timeouts, in seconds.
 */
data class TimeoutConfig(
    var connectionTime: Long = 30,
    var readTime: Long = 60,
    var writeTime: Long = 60
)
