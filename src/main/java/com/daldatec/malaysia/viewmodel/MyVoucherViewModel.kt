/*
 * Fetches a member's coupons (current list, history and one coupon's code) by building JSON
 * request models that carry a Credential and channel 1, then handing them to MyVoucherRepo. The
 * list call reads the cached chain_store_code and the stored member token through the Activity,
 * and the history call reads that token too. The code call takes its token from the caller. Each
 * fetch replaces its LiveData field with the repo's instance and returns it. A separate
 * chainStoreName LiveData holds a store name and is written only through setSelectChainStoreName.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.member.coupon.code.CodeModel
import com.daldatec.malaysia.datamodel.member.coupon.code.request.MyCouponCodeRequestModel
import com.daldatec.malaysia.datamodel.member.coupon.history.MyCouponHistoryModel
import com.daldatec.malaysia.datamodel.member.coupon.history.request.MyCouponHistoryRequestModel
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCouponSearchModel
import com.daldatec.malaysia.datamodel.member.coupon.search.requset.MyCouponSearchRequestModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.MyVoucherRepo
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyVoucherViewModel(
    httpManager: HttpManager,
    activity: Activity
) : ViewModel() {
    /**
     * Kept for the SharePreManager and User lookups made at request time, so each call reads
     * whatever is cached at that moment.
     */
    private val activity = activity
    var myCouponRepo = MyVoucherRepo(httpManager, activity)
    var myCouponSearch = MutableLiveData<MyCouponSearchModel>()
    var myCouponHistoryModel = MutableLiveData<MyCouponHistoryModel>()
    var code = MutableLiveData<CodeModel>()

    /**
     * This starts as "DaldaTec Mall" so observers get a name before any selection is made.
     */
    private val _chainStoreName = MutableLiveData<String>().apply { value = "DaldaTec Mall" }
    /**
     * Exposed read-only; setSelectChainStoreName is its only writer.
     */
    val chainStoreName: LiveData<String> = _chainStoreName

    fun getMyCouponSearchLiveData(couponIsFree: Int, offset: Int, showLoading: Boolean): MutableLiveData<MyCouponSearchModel> {
        val requestModel = MyCouponSearchRequestModel()
        val credentialModel = Credential()
        val brandIdList = ArrayList<String>()
        // When no chain_store_code is cached, brandIdList stays empty and brandId is still sent as
        // an empty list.
        val chainStoreCode = SharePreManager.getInstance(activity).getCacheModule("chain_store_code")
        if(chainStoreCode != null){
            brandIdList.add(chainStoreCode)
        }
        // The search asks for partial content, while the history call sets fullContent to true.
        requestModel.fullContent = false
        requestModel.channel = 1
        requestModel.offset = offset
        requestModel.couponIsFree = couponIsFree
        requestModel.brandId = brandIdList
        credentialModel.memberAccessToken = User.getMemberToken(activity)
        credentialModel.deviceUuid = ""
        requestModel.credential = credentialModel
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(requestModel))
        // showLoading is only forwarded to the repo; this class does nothing else with it.
        myCouponSearch = myCouponRepo.requestMyCouponSearch(requestBody, showLoading)
        return myCouponSearch
    }

    /**
     * Takes its token from User like the search, but sends no brand filter and requests full
     * content.
     */
    fun getCouponHistoryLiveData(couponIsFree: Int, offset: Int, showLoading: Boolean): MutableLiveData<MyCouponHistoryModel> {
        val requestModel = MyCouponHistoryRequestModel()
        val credentialModel = Credential()
        requestModel.fullContent = true
        requestModel.offset = offset
        requestModel.channel = 1
        requestModel.couponIsFree = couponIsFree
        credentialModel.memberAccessToken =  User.getMemberToken(activity)
        credentialModel.deviceUuid = ""
        requestModel.credential = credentialModel
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(requestModel))
        myCouponHistoryModel = myCouponRepo.requestCouponHistory(requestBody, showLoading)
        return myCouponHistoryModel
    }

    /**
     * The only coupon call that takes the member token as an argument instead of reading it from
     * User.
     */
    fun getCouponCodeLiveData(token: String, id: String, showLoading: Boolean): MutableLiveData<CodeModel> {
        val requestModel = MyCouponCodeRequestModel()
        val credentialModel = Credential()
        requestModel.myCouponId = id
        requestModel.channel = 1
        credentialModel.memberAccessToken =  token
        credentialModel.deviceUuid = ""
        requestModel.credential = credentialModel
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(requestModel))
        code = myCouponRepo.requestCouponCode(requestBody, showLoading)
        return code
    }

    /**
     * Uses the value setter, so it must be called on the main thread; the new name replaces the
     * initial default for all observers.
     */
    fun setSelectChainStoreName(name: String) {
        _chainStoreName.value = name
    }
}
