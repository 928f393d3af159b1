/*
 * Callback with two independent no-argument notifications, one for readiness and one for retrying.
 */
package com.daldatec.malaysia.callback

interface SplashListener {
    fun onSplashReady()
    fun onConnectedRetry()
}
