/*
 * Builds the requests for the member record screens (cost records, bonus history), push unbinding
 * and account deactivation, and sends each through a RecordRepo created in init with the same
 * HttpManager and Activity. Each getter reassigns its matching field to the LiveData the
 * repository returns and hands that back, so the instances made in init are replaced on the first
 * call and callers should observe what the latest call returned. No call order is required between
 * the methods.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.batch.android.Batch
import com.google.gson.Gson
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryModel
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.datamodel.record.request.CommonRecordRequestModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.RecordRepo
import com.daldatec.malaysia.tools.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RecordViewModel(httpManager: HttpManager, private val activity: Activity) : ViewModel() {

    private var recordRepo: RecordRepo
    private var cost: MutableLiveData<CostModel>
    private var history: MutableLiveData<BonusHistoryModel>
    private var pushUnbind: MutableLiveData<CommonModel>
    private var deactivateAccount: MutableLiveData<CommonModel>

    init {
        recordRepo = RecordRepo(httpManager, activity)
        cost = MutableLiveData()
        history = MutableLiveData()
        pushUnbind = MutableLiveData()
        deactivateAccount = MutableLiveData()
    }

    fun getCostLiveData(
        token: String,
        startDate: String,
        endDate: String,
        offset: Int,
        showLoading: Boolean
    ): MutableLiveData<CostModel> {
        // Cost and bonus history share one request shape: channel fixed at 1, the paging offset,
        // the start and end date strings passed through unchanged, and a Credential carrying the
        // member token.
        val commonRecordRequestModel = CommonRecordRequestModel()
        val credential = Credential()
        commonRecordRequestModel.channel = 1
        commonRecordRequestModel.offset = offset
        commonRecordRequestModel.queryStartDate = startDate
        commonRecordRequestModel.queryEndDate = endDate
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        commonRecordRequestModel.credential = credential
        // Gson turns the model into a string at this point, so the body is fixed here and later
        // changes to the model would not reach the request.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(commonRecordRequestModel)
        )
        // showLoading goes straight to the repository; this class shows or hides nothing itself.
        cost = recordRepo.requestCost(body, showLoading)
        return cost
    }

    fun getBonusHistoryLiveData(
        token: String,
        startDate: String,
        endDate: String,
        offset: Int,
        showLoading: Boolean
    ): MutableLiveData<BonusHistoryModel> {

        val commonRecordRequestModel = CommonRecordRequestModel()
        val credential = Credential()
        commonRecordRequestModel.channel = 1
        commonRecordRequestModel.offset = offset
        commonRecordRequestModel.queryStartDate = startDate
        commonRecordRequestModel.queryEndDate = endDate
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        commonRecordRequestModel.credential = credential
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(commonRecordRequestModel)
        )

        // Same body construction as getCostLiveData; only the repository call and result type
        // differ.
        history = recordRepo.requestBonusHistory(body, showLoading)
        return history
    }

    fun getUnbindLiveData(token: String): MutableLiveData<CommonModel> {
        // Unlike the JSON requests above, unbinding sends a string map keyed member_access_token,
        // push_token and platform, with the push token taken from Batch's installation ID.
        val params = HashMap<String, String>()
        params["member_access_token"] = token
        params["push_token"] = Batch.User.getInstallationID().toString()
        params["platform"] = "android"
        pushUnbind = recordRepo.requestPushUnbind(params)
        return pushUnbind
    }

    fun postDeactivateAccountLiveData(): MutableLiveData<CommonModel> {
        // Takes no token argument: the body comes from User.getCommonRequestBody, built from the
        // held activity.
        deactivateAccount = recordRepo.requestDeactivateAccount(User.getCommonRequestBody(activity))
        return deactivateAccount
    }

}
