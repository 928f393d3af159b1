/*
 * Builds the request bodies for member calls (verification codes, password reset, registration,
 * member check, phone and profile updates, area lookup and captcha) and hands each to MemberRepo,
 * returning the LiveData the repo gives back. Several calls sign their fields with
 * SecurityTools.sha512. The signed text is a fixed string of key=value pairs with
 * SecurityTools.timeStamp and a key string, and the same values go into the JSON body together
 * with the digest. Each call replaces the matching LiveData field with the repo's new instance, so
 * callers must observe the object returned by every call. getCaptcha writes the base URL held in
 * the process-wide RxRetrofitApp config before its request and writes it back afterwards.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.daldatec.malaysia.BuildConfig
import com.daldatec.malaysia.datamodel.CaptchaModel
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.config.area.AreaListModel
import com.daldatec.malaysia.datamodel.config.area.request.AreaListRequestModel
import com.daldatec.malaysia.datamodel.member.membercheck.request.MemberCheck
import com.daldatec.malaysia.datamodel.member.membercheck.request.MemberCheckRequestModel
import com.daldatec.malaysia.datamodel.member.updatephone.request.UpdatePhoneRequestModel
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.MemberRepo
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.SecurityTools

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MemberViewModel(
    httpManager: HttpManager,
    activity: Activity
) : ViewModel() {
    /**
     * Built from the constructor's HttpManager and Activity; every request in this class goes
     * through it.
     */
    var memberRepo = MemberRepo(httpManager, activity)
    /**
     * Each LiveData field here is overwritten by its get* call with the repo's result, so an
     * observer attached to an earlier instance is not moved to the new one; until the first call
     * these fields hold empty instances.
     */
    var verifyCommon = MutableLiveData<CommonModel>()
    var checkVerifyCommon = MutableLiveData<CommonModel>()
    var forgetPasswordCommon = MutableLiveData<CommonModel>()
    var registerCommon = MutableLiveData<CommonModel>()
    var memberCheckCommon = MutableLiveData<CommonModel>()
    var updatePhoneCommon = MutableLiveData<CommonModel>()
    var areaList = MutableLiveData<AreaListModel>()
    var updateCommon = MutableLiveData<CommonModel>()
    var updatePasswordCommon = MutableLiveData<CommonModel>()
    /**
     * Private, unlike the other fields, so it is reachable only through getCaptcha's return value.
     */
    private var captcha = MutableLiveData<CaptchaModel>()

    fun getSendVerifyLiveData(phone: String): MutableLiveData<CommonModel> {
        // The body carries verify_type as the string "0", while the signature puts verifyTypeKey
        // in the verify_type slot.
        val verifyType = 0
        val verifyTypeKey = "0YOUR_HASH_SECRET"
        //sha512(params + verify_type key).
        val timestamp = SecurityTools.timeStamp
        // The signed pairs appear in alphabetical key order with channel fixed at 1: for phone P
        // and timestamp T the text is "channel=1&mobile=P&timestamp=T&verify_type=" followed by
        // verifyTypeKey. Any change to the order, the separators or a value changes the digest, so
        // the body must carry the same mobile, channel and timestamp.
        val hashKey = SecurityTools.sha512("channel=1&mobile=" + phone+ "&timestamp=" + timestamp+ "&verify_type=" + verifyTypeKey)
        var map = HashMap<String, Any>()
        map["mobile"] = phone
        map["verify_type"] = verifyType.toString()
        map["channel"] = "1"
        map["timestamp"] = timestamp
        map["hashkey"] = hashKey
        // Gson turns the map into a flat JSON object; the same charset-qualified JSON media type
        // is used for every body built in this file.
        val jsonObject = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject)
        verifyCommon = memberRepo.requestSendVerify(requestBody)
        return verifyCommon
    }

    fun getCheckVerifyLiveData(phone: String, code: String): MutableLiveData<CommonModel> {
        val verifyType = 0
        val verifyTypeKey = "0YOUR_HASH_SECRET"
        //sha512(params + verify_type key).
        val timestamp = SecurityTools.timeStamp
        // Same scheme as the send call, with code placed between channel and mobile to keep
        // alphabetical order: "channel=1&code=C&mobile=P&timestamp=T&verify_type=" followed by
        // verifyTypeKey.
        val hashKey = SecurityTools.sha512("channel=1&code=" + code+ "&mobile=" + phone+ "&timestamp=" + timestamp + "&verify_type=" + verifyTypeKey)
        var map = HashMap<String, Any>()
        map["mobile"] = phone
        map["verify_type"] = verifyType.toString()
        map["code"] = code
        map["channel"] = "1"
        map["timestamp"] = timestamp
        map["hashkey"] = hashKey
        val jsonObject = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject)
        checkVerifyCommon = memberRepo.requestCheckVerify(requestBody)
        return checkVerifyCommon
    }

    fun getForgetPasswordLiveData(phone: String): MutableLiveData<CommonModel> {
        val verifyTypeKey = "YOUR_HASH_SECRET"
        //sha512(params + key).
        val timestamp = SecurityTools.timeStamp
        // Here the key string is appended directly after the timestamp, with no "&" and no field
        // name: "channel=1&mobile=P&timestamp=T" followed by verifyTypeKey. The body carries no
        // verify_type.
        val hashKey = SecurityTools.sha512("channel=1&mobile=" + phone+ "&timestamp=" + timestamp + verifyTypeKey)
        var map = HashMap<String, Any>()
        map["mobile"] = phone
        map["channel"] = "1"
        map["timestamp"] = timestamp
        map["hashkey"] = hashKey
        val jsonObject = Gson().toJson(map)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject)
        forgetPasswordCommon = memberRepo.requestForgetPassword(requestBody)
        return forgetPasswordCommon
    }

    /**
     * Passes a caller-built body through unchanged, so any signing and serialisation is the
     * caller's job; getUpdateCommonLiveData and getUpdatePasswordCommonLiveData work the same way.
     */
    fun getRegisterCommonLiveData(body: RequestBody): MutableLiveData<CommonModel> {
        registerCommon = memberRepo.requestRegister(body)
        return registerCommon
    }

    fun getMemberCheckCommonLiveData(phone: String): MutableLiveData<CommonModel> {
        val verifyTypeKey = "2YOUR_HASH_SECRET"
        //sha512(params + verify_send key).
        val timestamp = SecurityTools.timeStamp
        // Mobile is signed under the dotted name member_check.mobile, mirroring its nesting inside
        // memberCheck in the body. The verify_send slot takes verifyTypeKey, while the body sets
        // verifySend to 2.
        val hashKey = SecurityTools.sha512("channel=1&member_check.mobile=" + phone+ "&timestamp=" + timestamp + "&verify_send=" + verifyTypeKey)
        val requestKeyModel = MemberCheckRequestModel()
        val member = MemberCheck()
        member.iD = ""
        member.mobile = phone
        requestKeyModel.memberCheck = member
        requestKeyModel.verifySend = 2
        requestKeyModel.channel = 1
        requestKeyModel.timestamp = timestamp
        requestKeyModel.hashkey = hashKey
        // The typed model is serialised here, so the JSON field names follow Gson's mapping of
        // MemberCheckRequestModel, not the names used in the signed text.
        val jsonObject = Gson().toJson(requestKeyModel)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject)
        memberCheckCommon = memberRepo.requestMemberCheck(requestBody)
        return memberCheckCommon
    }

    /**
     * No signature is made; the member access token travels in the nested Credential, and the
     * password is serialised as given.
     */
    fun getUpdatePhoneLiveData(token: String, password: String, phone: String): MutableLiveData<CommonModel> {
        val requestModel = UpdatePhoneRequestModel()
        val credentialModel = Credential()
        requestModel.mobile = phone
        requestModel.password = password
        requestModel.channel = 1
        credentialModel.memberAccessToken = token
        credentialModel.deviceUuid = ""
        requestModel.credential = credentialModel
        val jsonObject = Gson().toJson(requestModel)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject)
        updatePhoneCommon = memberRepo.requestUpdatePhone(requestBody)
        return updatePhoneCommon
    }

    fun getAreaListLiveData(key: String): MutableLiveData<AreaListModel> {
        val requestModel = AreaListRequestModel()
        // The request takes a list of keys, but this call always sends exactly one.
        requestModel.keys = arrayListOf(key)
        val jsonObject = Gson().toJson(requestModel)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject)
        areaList =  memberRepo.requestAreaList(requestBody)
        return areaList
    }
    fun getUpdateCommonLiveData(body: RequestBody): MutableLiveData<CommonModel> {
        updateCommon = memberRepo.requestUpdate(body)
        return updateCommon
    }

    fun getUpdatePasswordCommonLiveData(body: RequestBody): MutableLiveData<CommonModel> {
        updatePasswordCommon = memberRepo.requestUpdatePassword(body)
        return updatePasswordCommon
    }

    fun getCaptcha(): MutableLiveData<CaptchaModel> {
        // The captcha is served from a separate host; the flavour's host is restored afterwards.
        RxRetrofitApp.getApiConfig().baseUrl = "https://captcha-sign.example/"
        // The repo call is made while the captcha host is set, and the restore below runs as soon
        // as requestCaptcha returns. If requestCaptcha throws, the restore is skipped and the
        // captcha host stays in the shared config.
        captcha = memberRepo.requestCaptcha()
        // The restored host follows BuildConfig.FLAVOR: daldatecUAT, daldatecNatival, or the
        // default host for any other flavour.
        RxRetrofitApp.getApiConfig().baseUrl =
            when {
                BuildConfig.FLAVOR == "daldatecUAT" -> JniTools.hostUat
                BuildConfig.FLAVOR == "daldatecNatival" -> JniTools.hostNative
                else -> JniTools.host
            }
        return captcha
    }
}
