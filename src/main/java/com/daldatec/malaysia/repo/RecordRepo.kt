/*
 * Wraps four record and account calls (cost, bonus history, push unbind, account deactivation) as
 * requests that return LiveData. Each method builds its Api object from the caller's body or map
 * and creates an empty MutableLiveData. It then hands the Api and an anonymous HttpListener to the
 * shared HttpManager, together with a new LoadingDialog for the held Activity. The LiveData is
 * returned at once and filled later, when onNext converts the raw response string through the same
 * Api instance.
 */
package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.api.member.ApiDeactivateAccount
import com.daldatec.malaysia.api.member.record.ApiBonusHistory
import com.daldatec.malaysia.api.member.record.ApiCost
import com.daldatec.malaysia.api.push.ApiUnbind
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryModel
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener
import okhttp3.RequestBody

class RecordRepo(private val httpManager: HttpManager, private val activity: Activity) {

    /**
     * The loading flag is passed to HttpManager.request unchanged, next to the dialog. The
     * returned LiveData holds no value until a response arrives.
     */
    fun requestCost(body: RequestBody, loading: Boolean): MutableLiveData<CostModel> {
        val api = ApiCost(body)
        val liveData = MutableLiveData<CostModel>()
        val listener = object : HttpListener() {
            override fun onNext(result: String) {
                // Assigning value goes through setValue, which LiveData only accepts on the main
                // thread, and each new response replaces the previous one.
                liveData.value = api.convertCost(result)
            }

            // A failure publishes nothing, so observers of the returned LiveData see no value for
            // that request.
            override fun onError(error: Throwable) {
            }
        }
        httpManager.request(api, listener, LoadingDialog(activity), loading)
        return liveData
    }

    fun requestBonusHistory(body: RequestBody, loading: Boolean): MutableLiveData<BonusHistoryModel> {
        val api = ApiBonusHistory(body)
        val liveData = MutableLiveData<BonusHistoryModel>()
        val listener = object : HttpListener() {
            override fun onNext(result: String) {
                liveData.value = api.convertHistory(result)
            }

            override fun onError(error: Throwable) {
            }
        }
        httpManager.request(api, listener, LoadingDialog(activity), loading)
        return liveData
    }

    fun requestPushUnbind(map: Map<String, String>): MutableLiveData<CommonModel> {
        val api = ApiUnbind(map)
        val liveData = MutableLiveData<CommonModel>()
        val listener = object : HttpListener() {
            override fun onNext(result: String) {
                liveData.value = api.convertPushUnbind(result)
            }

            override fun onError(error: Throwable) {
            }
        }
        // Unlike the two record queries, unbind and deactivation always pass true for the loading
        // argument.
        httpManager.request(api, listener, LoadingDialog(activity), true)
        return liveData
    }

    fun requestDeactivateAccount(body: RequestBody): MutableLiveData<CommonModel> {
        val api = ApiDeactivateAccount(body)
        val liveData = MutableLiveData<CommonModel>()
        val listener = object : HttpListener() {
            override fun onNext(result: String) {
                liveData.value = api.convertDeactivateAccount(result)
            }

            override fun onError(error: Throwable) {
            }
        }
        httpManager.request(api, listener, LoadingDialog(activity), true)
        return liveData
    }
}
