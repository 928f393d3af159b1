/*
 * Checks that a request to a path the backend does not serve still returns a common answer whose
 * RC is not success.
 */
package com.daldatec.malaysia.api

import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.google.gson.Gson
import io.reactivex.Observable
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class ApiWrongPathTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.backend
        }
    }

    /**
     * Declares one POST path that the backend has no method for.
     */
    interface WrongService {
        @POST("main/no_such_method")
        fun wrongPath(): Observable<String>
    }

    /**
     * Goes through BaseApi's retrofit, as the app's own apis do.
     */
    class ApiWrongPath : BaseApi() {
        override fun getObservable(): Observable<String> =
            getRetrofit().create(WrongService::class.java).wrongPath()
    }

    @Test
    fun aWrongPathAnswersWithAnRcThatIsNotSuccess() {
        // The answer is read with Gson as a CommonModel, so it must still be a JSON body.
        val model = Gson().fromJson(requestThroughHttpManager(ApiWrongPath()), CommonModel::class.java)

        // the app's own check of a common answer (LoginFragment, SignUpFragment2, ...)
        assertNotEquals("1", model.rcrm.RC.toString())
    }
}
