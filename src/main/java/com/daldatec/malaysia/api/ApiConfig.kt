/*
 * Supplies the HTTP settings for the API layer: the host is picked by build flavor, and the retry
 * and timeout values are written onto whatever config object is assigned to those properties.
 */
package com.daldatec.malaysia.api

import com.daldatec.malaysia.BuildConfig
import com.daldatec.malaysia.http_manager.api.DefaultApiConfig
import com.daldatec.malaysia.http_manager.common.retry.RetryConfig
import com.daldatec.malaysia.http_manager.http.timeout.TimeoutConfig
import com.daldatec.malaysia.tools.JniTools

class ApiConfig : DefaultApiConfig() {
    /**
     * Host comes from JniTools by build flavor; any flavor other than daldatecUAT and
     * daldatecNatival uses JniTools.host.
     */
    override var baseUrl = when (BuildConfig.FLAVOR) {
        "daldatecUAT" -> JniTools.hostUat
        "daldatecNatival" -> JniTools.hostNative
        else -> JniTools.host
    }

    /**
     * Assigning a RetryConfig sets count 3, delay 100 and increaseDelay 500 on that object, while
     * reading retry still returns the parent's value.
     */
    override var retry: RetryConfig
        get() = super.retry
        set(value) {
            value.count = 3
            value.delay = 100
            value.increaseDelay = 500
        }
    /**
     * An assigned TimeoutConfig gets connectionTime 30, readTime 60 and writeTime 60, while the
     * getter returns super.timeOutConfig.
     */
    override var timeOutConfig: TimeoutConfig
        get() = super.timeOutConfig
        set(value) {
            value.connectionTime = 30
            value.readTime = 60
            value.writeTime = 60
        }
}
