package com.daldatec.malaysia.tools

import android.webkit.WebView

object IWebSetting {
    /** Pages fit the screen and zoom by pinch, without the on-screen zoom buttons. */
    @JvmStatic
    fun zoomControls(webView: WebView) {
        val settings = webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
    }
}
