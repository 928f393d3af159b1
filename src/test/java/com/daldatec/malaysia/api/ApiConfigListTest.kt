/*
 * Checks that the config list api, requested through the app's HTTP path, parses into its model
 * with the expected values.
 */
package com.daldatec.malaysia.api

import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.api.main.ApiConfigList
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiConfigListTest {
    companion object {
        /** Before the Application starts: its ApiConfig reads the host setting once. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the lazy property starts the backend and sets the host settings, once per
            // JVM.
            TestBackend.backend
        }
    }

    @Test
    fun configListComesFromTheStandInAsConfigListModel() {
        val api = ApiConfigList()
        val model = api.convertList(requestThroughHttpManager(api))

        // An RC of 1 is the success code.
        assertEquals(1, model.rcrm.RC)
        val config = model.results.config_info.associate { it.key to it.value }
        assertEquals("2.0.6", config["android_app_latest_version"])
    }
}
