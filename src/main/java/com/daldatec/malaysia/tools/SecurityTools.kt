package com.daldatec.malaysia.tools

import java.security.MessageDigest

/**
 * Hashes and the timestamp of the signed member requests. Both members have both forms,
 * getTimeStamp() and timeStamp.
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
    @JvmStatic
    fun getTimeStamp(): String = (System.currentTimeMillis() / 1000).toString()

    val timeStamp: String @JvmName("timeStamp") get() = getTimeStamp()
}
