package com.daldatec.malaysia

import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User

/**
 * The app's process state as a fresh start has it. All tests share one Robolectric sandbox, where
 * the app's statics live on from test to test while each test gets a new Application: the taps
 * Tools.isFastClick remembers, the preferences object (holding an earlier test's preferences) and
 * the member figures User keeps in memory. Each test class starts from here.
 */
object FreshApp {
    fun start() {
        (field(Tools::class.java, "lastClickTimes").get(Tools) as MutableMap<*, *>).clear()
        field(SharePreManager::class.java, "instance").set(null, null)
        User.memberInfo = null
        User.cardNumber = ""
        User.memberPoints = ""
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
