package com.daldatec.malaysia

import standin.backend.Backend
import java.security.SecureRandom

/**
 * Starts the stand-in backend once per JVM and points the app's settings at it: the hosts that the
 * native tools would hold, the captcha host, and a fresh AES key for this run.
 */
object TestBackend {
    val backend: Backend by lazy {
        val started = Backend.start(0)
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = SecureRandom()
        val key = (1..16).map { chars[random.nextInt(chars.length)] }.joinToString("")
        for (name in listOf("host", "hostUat", "hostNative", "webView", "webViewUat", "webViewNative")) {
            System.setProperty("daldatec.jni.$name", started.url())
        }
        System.setProperty("daldatec.captchaHost", started.url())
        System.setProperty("daldatec.jni.aesKey", key)
        System.setProperty("daldatec.jni.algo", "AES/CBC/PKCS5Padding")
        started
    }
}
