package com.daldatec.malaysia.tools

import java.security.MessageDigest

/**
 * Hashes and the timestamp of the signed member requests.
 */
object SecurityTools {

    /**
     * Lowercase hex SHA-512 of the UTF-8 bytes of text.
     */
    @JvmStatic
    fun sha512(text: String): String =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Current time in whole seconds since the epoch, so it stays the same within a second.
     */
    val timeStamp: String get() = (System.currentTimeMillis() / 1000).toString()
}
