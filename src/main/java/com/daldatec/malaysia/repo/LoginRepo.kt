package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.R
import com.daldatec.malaysia.api.member.signin.ApiLogin
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.common.response.Rcrm
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener
import okhttp3.RequestBody

/**
 * Login uses the same HttpManager and LoadingDialog pattern as the game requests.
 */
class LoginRepo(val httpManager: HttpManager, val activity: Activity) {

    /**
     * The loading dialog is always shown. The LiveData gets the converted answer when convertCommon
     * returns non-null, and a failure (RC -1, "please try again later") when the request fails.
     */
    fun requestLogin(body: RequestBody) : MutableLiveData<CommonModel> {
        val signInApi = ApiLogin(body)
        val responseData = MutableLiveData<CommonModel>()

        httpManager.request(signInApi, object : HttpListener() {
            override fun onNext(result: String) {
                val model = signInApi.convertCommon(result)
                if (null != model) {
                    responseData.value = model
                }
            }

            override fun onError(error: Throwable) {
                responseData.value = CommonModel(Rcrm(-1, activity.getString(R.string.please_try_again_later)))
            }
        }, LoadingDialog(activity), true)

        return responseData
    }

}
