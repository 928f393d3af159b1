package com.daldatec.malaysia.http_manager.http.cache

/**
 * Times are in seconds; the offline default 2592000 equals 30 days.
 */
data class CacheConfig(

    /**
     * cache switch
     */
    var cache: Boolean = false,

    /**
     * online cache was valid time(second).
     */
    var onlineCacheTime: Int = 30,

    /**
     * offline cache was valid time(second).
     */
    var offlineCacheTime: Int = 2592000

)
