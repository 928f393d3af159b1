package com.daldatec.malaysia.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Tools {
    private val lastClickTimes = HashMap<String, Long>()

    /**
     * True when the same tag was clicked less than Config.MIN_DELAY_TIME ms ago; the caller then
     * ignores the click.
     */
    fun isFastClick(tag: String): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClickTimes[tag]
        if (last != null && now - last < Config.MIN_DELAY_TIME) return true
        lastClickTimes[tag] = now
        return false
    }

    fun isConnectedToNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun hideKeyBoard(context: Context, view: View?) {
        if (view == null) return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun inputIsEmpty(input: String): Boolean = input.trim().isEmpty()

    /**
     * Reads the date in fromPattern and writes it in toPattern; a date that does not parse gives "".
     */
    fun dateFormat(date: String?, fromPattern: String, toPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date) ?: return ""
            SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed)
        } catch (e: Exception) {
            ""
        }
    }

    fun getTodayDateTime(pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())

    /** Decodes a Base64 image, such as the captcha, into a bitmap; null when it is not one. */
    fun imageFromString(image: String?): Bitmap? {
        if (image.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(image, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
