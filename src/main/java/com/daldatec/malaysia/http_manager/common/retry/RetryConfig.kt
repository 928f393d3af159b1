package com.daldatec.malaysia.http_manager.common.retry

/**
 * count: retries after the first failure; delay and increaseDelay in milliseconds, the n-th retry
 * waits delay + increaseDelay * n.
 */
data class RetryConfig(
    var count: Int = 3,
    var delay: Long = 100,
    var increaseDelay: Long = 500
)
