package com.daldatec.malaysia.tools

/**
 * Settings-backed replacement of the native tools: these values (API hosts, push keys, AES key
 * and algorithm, web hosts) come from a native library that the tree lacks. Here each member
 * returns the system property daldatec.jni.<member>, or "" when it is unset.
 */
object JniTools {
    private fun setting(member: String): String = System.getProperty("daldatec.jni.$member") ?: ""

    val host: String get() = setting("host")
    val hostUat: String get() = setting("hostUat")
    val hostNative: String get() = setting("hostNative")
    val batchKey: String get() = setting("batchKey")
    val batchKeyUat: String get() = setting("batchKeyUat")
    val batchKeyNatival: String get() = setting("batchKeyNatival")
    val aesKey: String get() = setting("aesKey")
    val algo: String get() = setting("algo")
    val webView: String get() = setting("webView")
    val webViewUat: String get() = setting("webViewUat")
    val webViewNative: String get() = setting("webViewNative")
}
