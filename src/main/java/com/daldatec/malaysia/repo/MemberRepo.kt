/*
 * Wraps each member-account endpoint (verification codes, sign-in, password reset, registration,
 * member check, profile, phone and password updates, area list, captcha) in a call that builds the
 * matching Api object, hands it to the shared HttpManager with a new LoadingDialog on the held
 * Activity, and returns a fresh MutableLiveData at once. The reply string comes back through an
 * HttpListener and is parsed by that same Api object, and a non-null result is set on the
 * LiveData. No state is kept between calls beyond the two constructor fields.
 */
package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.api.member.ApiAreaList
import com.daldatec.malaysia.api.member.ApiCaptcha
import com.daldatec.malaysia.api.member.myprofile.ApiUpdate
import com.daldatec.malaysia.api.member.myprofile.ApiUpdatePassword
import com.daldatec.malaysia.api.member.myprofile.ApiUpdatePhone
import com.daldatec.malaysia.api.member.register.ApiCheckVerify
import com.daldatec.malaysia.api.member.register.ApiMemberCheck
import com.daldatec.malaysia.api.member.register.ApiRegister
import com.daldatec.malaysia.api.member.register.ApiSendVerify
import com.daldatec.malaysia.api.member.signin.ApiForgetPassword
import com.daldatec.malaysia.api.member.signin.ApiLogin
import com.daldatec.malaysia.datamodel.CaptchaModel
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.config.area.AreaListModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener
import okhttp3.RequestBody

/**
 * httpManager is reused for every request, while activity is used only as the context of the
 * LoadingDialog built for each request.
 */
class MemberRepo(val httpManager: HttpManager, val activity: Activity) {

    /**
     * Returns at once with an empty LiveData, and the body goes unchanged to ApiSendVerify. A
     * value arrives later, and only if the reply parses to a non-null CommonModel.
     */
    fun requestSendVerify(body: RequestBody): MutableLiveData<CommonModel> {
        val apiSendVerify = ApiSendVerify(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiSendVerify, object : HttpListener() {
            // Parsing is done by the same ApiSendVerify instance that made the request, so the
            // converter always matches the endpoint.
            override fun onNext(result: String) {
                val commonModel = apiSendVerify.convertCommon(result)
                commonModel?.let {
                    // Assigning value is LiveData.setValue, which must run on the main thread, so
                    // onNext has to be delivered there. A null parse sets nothing, and observers
                    // get no update.
                    retData.value = commonModel
                }
            }

            // Failures end here: the LiveData is never set, so a caller observing it sees no
            // emission for a failed request.
            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        // Each call returns its own LiveData, so observers of an earlier call do not receive
        // results of later calls.
        return retData
    }

    /**
     * Same flow as requestSendVerify, but through ApiCheckVerify; the emitted CommonModel is
     * parsed from the check reply.
     */
    fun requestCheckVerify(body: RequestBody): MutableLiveData<CommonModel> {
        val apiCheckVerify = ApiCheckVerify(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiCheckVerify, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiCheckVerify.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }




    /**
     * Sends the login body through ApiLogin and emits the parsed CommonModel; no sign-in state is
     * stored in this repo.
     */
    fun requestSignIn(body: RequestBody): MutableLiveData<CommonModel> {
        val apiLogin = ApiLogin(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiLogin, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiLogin.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Same request-and-parse flow, through ApiForgetPassword.
     */
    fun requestForgetPassword(body: RequestBody): MutableLiveData<CommonModel> {
        val apiForgetPassword = ApiForgetPassword(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiForgetPassword, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiForgetPassword.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Same request-and-parse flow, through ApiRegister.
     */
    fun requestRegister(body: RequestBody): MutableLiveData<CommonModel> {
        val apiRegister = ApiRegister(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiRegister, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiRegister.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Same request-and-parse flow, through ApiMemberCheck.
     */
    fun requestMemberCheck(body: RequestBody): MutableLiveData<CommonModel> {
        val apiMemberCheck = ApiMemberCheck(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiMemberCheck, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiMemberCheck.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Same request-and-parse flow, through ApiUpdatePhone.
     */
    fun requestUpdatePhone(body: RequestBody): MutableLiveData<CommonModel> {
        val apiUpdatePhone = ApiUpdatePhone(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiUpdatePhone, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiUpdatePhone.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Differs from the other calls in two ways: the reply is parsed by convertAreaList into an
     * AreaListModel, and it passes false rather than true as the last argument to request.
     */
    fun requestAreaList(body: RequestBody): MutableLiveData<AreaListModel> {
        val apiAreaList = ApiAreaList(body)
        val retData = MutableLiveData<AreaListModel>()
        httpManager.request(apiAreaList, object : HttpListener() {
            override fun onNext(result: String) {
                val areaList = apiAreaList.convertAreaList(result)
                areaList?.let {
                    retData.value = areaList
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),false)
        return retData
    }

    /**
     * Same request-and-parse flow, through ApiUpdate.
     */
    fun requestUpdate(body: RequestBody): MutableLiveData<CommonModel> {
        val apiUpdate = ApiUpdate(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiUpdate, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiUpdate.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Same request-and-parse flow, through ApiUpdatePassword.
     */
    fun requestUpdatePassword(body: RequestBody): MutableLiveData<CommonModel> {
        val apiUpdatePassword = ApiUpdatePassword(body)
        val retData = MutableLiveData<CommonModel>()
        httpManager.request(apiUpdatePassword, object : HttpListener() {
            override fun onNext(result: String) {
                val commonModel = apiUpdatePassword.convertCommon(result)
                commonModel?.let {
                    retData.value = commonModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }

    /**
     * Takes no body, because ApiCaptcha is built without arguments; the reply is parsed by
     * convertCaptcha into a CaptchaModel.
     */
    fun requestCaptcha(): MutableLiveData<CaptchaModel> {
        val apiCaptcha = ApiCaptcha()
        val retData = MutableLiveData<CaptchaModel>()
        httpManager.request(apiCaptcha, object : HttpListener() {
            override fun onNext(result: String) {
                val captchaModel = apiCaptcha.convertCaptcha(result)
                captchaModel?.let {
                    retData.value = captchaModel
                }
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }
}
