/*
 * Requests push notification data through PushRepo: member history, public history, marking an
 * item read, registering the device and fetching push settings. Member history is sent as a JSON
 * Credential model, while the other calls send flat maps. The registration and settings calls pair
 * Batch's installation ID with the stored member token. The history and read calls overwrite their
 * LiveData fields with the repo's result, whereas the registration and settings calls return the
 * repo's LiveData without keeping it.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.batch.android.Batch
import com.google.gson.Gson
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.notification.PushHistoryModel
import com.daldatec.malaysia.datamodel.notification.request.MemberHistoryRequestModel
import com.daldatec.malaysia.datamodel.push_Setting.PushSettingModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.PushRepo
import com.daldatec.malaysia.tools.User

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PushViewModel(
    httpManager: HttpManager,
    activity: Activity
) : ViewModel() {
    /**
     * Used only to look up the stored member token for the registration and settings calls.
     */
    private val activity = activity
    var pushRepo = PushRepo(httpManager, activity)
    var pushMemberHistory = MutableLiveData<PushHistoryModel>()
    var publicHistory = MutableLiveData<PushHistoryModel>()
    var read = MutableLiveData<CommonModel>()

    fun getMemberPushLiveData(token: String, offset: Int, showLoading: Boolean): MutableLiveData<PushHistoryModel> {
        val requestModel = MemberHistoryRequestModel()
        val credentialModel = Credential()
        requestModel.channel = 1
        requestModel.fullContent = true
        requestModel.offset = offset
        credentialModel.memberAccessToken = token
        credentialModel.deviceUuid = ""
        requestModel.credential = credentialModel
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(requestModel))
        // Overwrites the field, so observers must attach to the returned instance for each offset
        // requested.
        pushMemberHistory = pushRepo.requestMemberHistory(requestBody, showLoading)
        return pushMemberHistory
    }

    fun getPublicHistoryLiveData(token: String, offset: Int, showLoading: Boolean): MutableLiveData<PushHistoryModel> {
        // Sent as a string map, so offset is converted to text; unlike member history, no channel
        // or Credential wrapper is included.
        var map = HashMap<String, String>()
        map["offset"] = offset.toString()
        map["member_access_token"] = token
        publicHistory = pushRepo.requestPushPublicHistory(map, showLoading)
        return publicHistory
    }

    fun getReadLiveData(token: String, id: String): MutableLiveData<CommonModel> {
        var map = HashMap<String, String>()
        map["id"] = id
        map["member_access_token"] = token
        read = pushRepo.requestRead(map)
        return read
    }

    /**
     * Map values are typed Any because brand_id holds a list while every other entry is a string.
     */
    fun getPushAddMemberLiveData(brandIdList: ArrayList<String>): MutableLiveData<CommonModel> {
        var map = HashMap<String, Any>()
        // Batch's installation ID, converted to a string, is sent as push_token.
        map["push_token"] = Batch.User.getInstallationID().toString()
        map["member_access_token"] = User.getMemberToken(activity)
        map["platform"] = "android"
        map["channel"] = "1"
        map["brand_id"] = brandIdList
        // Returned straight from the repo and not stored in a field.
        return pushRepo.requestPushAddMember(map)
    }

    /**
     * Sends the same identity fields as the registration call, without brand_id.
     */
    fun postPushSettingLiveData(): MutableLiveData<PushSettingModel> {
        val map = HashMap<String, String>()
        map["push_token"] = Batch.User.getInstallationID().toString()
        map["member_access_token"] = User.getMemberToken(activity)
        map["platform"] = "android"
        map["channel"] = "1"
        return pushRepo.requestPushSetting(map)
    }
}
