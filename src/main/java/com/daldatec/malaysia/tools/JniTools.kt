package com.daldatec.malaysia.tools

/**
 * Settings-backed replacement of the native tools: the original app read these values (API hosts,
 * push keys, AES key and algorithm, web hosts) from a native library that the tree lacks. Here each
 * member returns the system property daldatec.jni.<member>, or "" when it is unset. Every member
 * has both forms, getX() and x.
 */
object JniTools {
    private fun setting(member: String): String = System.getProperty("daldatec.jni.$member") ?: ""

    @JvmStatic fun getHost(): String = setting("host")
    @JvmStatic fun getHostUat(): String = setting("hostUat")
    @JvmStatic fun getHostNative(): String = setting("hostNative")
    @JvmStatic fun getBatchKey(): String = setting("batchKey")
    @JvmStatic fun getBatchKeyUat(): String = setting("batchKeyUat")
    @JvmStatic fun getBatchKeyNatival(): String = setting("batchKeyNatival")
    @JvmStatic fun getAesKey(): String = setting("aesKey")
    @JvmStatic fun getAlgo(): String = setting("algo")
    @JvmStatic fun getWebView(): String = setting("webView")
    @JvmStatic fun getWebViewUat(): String = setting("webViewUat")
    @JvmStatic fun getWebViewNative(): String = setting("webViewNative")

    val host: String @JvmName("host") get() = getHost()
    val hostUat: String @JvmName("hostUat") get() = getHostUat()
    val hostNative: String @JvmName("hostNative") get() = getHostNative()
    val batchKey: String @JvmName("batchKey") get() = getBatchKey()
    val batchKeyUat: String @JvmName("batchKeyUat") get() = getBatchKeyUat()
    val batchKeyNatival: String @JvmName("batchKeyNatival") get() = getBatchKeyNatival()
    val aesKey: String @JvmName("aesKey") get() = getAesKey()
    val algo: String @JvmName("algo") get() = getAlgo()
    val webView: String @JvmName("webView") get() = getWebView()
    val webViewUat: String @JvmName("webViewUat") get() = getWebViewUat()
    val webViewNative: String @JvmName("webViewNative") get() = getWebViewNative()
}
