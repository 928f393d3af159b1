package com.daldatec.malaysia.http_manager.api

import com.daldatec.malaysia.http_manager.common.retry.RetryConfig
import com.daldatec.malaysia.http_manager.http.timeout.TimeoutConfig

/**
 * Api settings read by BaseApi each time it builds a Retrofit. baseUrl must end with '/'.
 */
open class DefaultApiConfig {
    open var baseUrl: String = ""
    open var retry: RetryConfig = RetryConfig()
    open var timeOutConfig: TimeoutConfig = TimeoutConfig()
}
