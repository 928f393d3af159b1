package com.daldatec.malaysia.api

import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.api.member.ApiCaptcha
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseApiCaptchaHostTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.backend
        }
    }

    /**
     * In MemberViewModel.getCaptcha()'s order: captcha host set, request, another host set at
     * once. That host serves nothing, so only a request that went to the captcha setting answers.
     */
    @Test
    fun theCaptchaRequestGoesToTheCaptchaHostSetting() {
        val config = RxRetrofitApp.getApiConfig()
        val host = config.baseUrl
        try {
            val api = ApiCaptcha()
            config.baseUrl = "https://captcha-sign.example/"
            val answer = requestThroughHttpManager(api, afterRequest = { config.baseUrl = "http://127.0.0.1:1/" })
            val captcha = api.convertCaptcha(answer)

            assertEquals(128, captcha.hash.length)
            assertTrue(captcha.image.isNotEmpty())
        } finally {
            config.baseUrl = host
        }
    }
}
