/*
 * Symmetric helpers turn UTF-8 text into Base64 ciphertext and back. The key string's UTF-8 bytes
 * serve as both the secret key and the IV, and the caller chooses the cipher algorithm. A round
 * trip succeeds only when both calls use the same key and algo; both methods are marked for worker
 * threads.
 */
package com.daldatec.malaysia.tools

import android.util.Base64
import androidx.annotation.WorkerThread
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

object Crypt {
    @WorkerThread
    fun encrypt(aesKey: String, algo: String, content: String): String? {
        // Any failure, such as a key length the algorithm rejects, yields null rather than an
        // exception.
        return try {
            val skeySpec = SecretKeySpec(aesKey.toByteArray(Charset.forName("UTF-8")), algo)
            val cipher: Cipher = Cipher.getInstance(algo)

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec,
                    IvParameterSpec(aesKey.toByteArray(Charset.forName("UTF-8"))))
            Base64.encodeToString(cipher.doFinal(content.toByteArray(Charset.forName("UTF-8"))),
                    Base64.DEFAULT)
        } catch (e: Exception) {
            null
        }
    }

    @WorkerThread
    fun decrypt(aesKey: String, algo: String, content: String): String {
        // Failures, including malformed Base64 or a wrong key, are printed and return an empty
        // string, the same result as decrypting an empty text.
        return try {
            val decodedValue = Base64.decode(content, Base64.DEFAULT)
            val skeySpec = SecretKeySpec(aesKey.toByteArray(Charset.forName("UTF-8")), algo)
            val cipher: Cipher = Cipher.getInstance(algo)

            cipher.init(Cipher.DECRYPT_MODE, skeySpec,
                    IvParameterSpec(aesKey.toByteArray(Charset.forName("UTF-8"))))
            String(cipher.doFinal(decodedValue), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
