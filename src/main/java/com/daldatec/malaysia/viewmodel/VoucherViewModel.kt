/*
 * Builds coupon search and coupon exchange requests as JSON bodies, sends them through a
 * VoucherRepo created in init, and returns the LiveData the repository supplies. Search also
 * stores the resolved chain store code in SharePreManager under chain_store_code as a side effect,
 * before the request is built. Each call reassigns the matching field, so only the LiveData
 * returned by the latest call reflects that call.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.coupon.ExchangeModel
import com.daldatec.malaysia.datamodel.coupon.exchange.request.CouponExchangeRequestModel
import com.daldatec.malaysia.datamodel.coupon.search.CouponSearchModel
import com.daldatec.malaysia.datamodel.coupon.search.request.CouponSearchRequestModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.VoucherRepo
import com.daldatec.malaysia.tools.SharePreManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class VoucherViewModel(httpManager: HttpManager, val activity: Activity) : ViewModel() {

    private var couponRepo: VoucherRepo
    private var coupon: MutableLiveData<CouponSearchModel>
    private var exchange: MutableLiveData<ExchangeModel>

    init {
        couponRepo = VoucherRepo(httpManager, activity)
        coupon = MutableLiveData()
        exchange = MutableLiveData()
    }

    fun getCouponSearchLiveData(
        token: String,
        couponId: MutableList<String>,
        couponIsFree: Int,
        offset: Int,
        floorId: String,
        zoneId: String,
        brandId: String,
        showLoading: Boolean
    ): MutableLiveData<CouponSearchModel> {

        var couponRequestModel = CouponSearchRequestModel()
        val credential = Credential()
        // Always holds exactly one id, so each search filters by a single brand: brandId "2"
        // yields ["0102"], while brandId "0305" yields ["0305"].
        val brandIdList: MutableList<String> = ArrayList()

        // Brand ids "1" and "2" map to chain store codes; any other id is used as is
        if (brandId == "1") {
            brandIdList.add("0101")
            // The cache is written on every search call before any request is sent, so it holds
            // the code of the most recent search whatever that search's outcome.
            SharePreManager.getInstance(activity).setCacheModule("chain_store_code", "0101")
        } else if (brandId == "2") {
            brandIdList.add("0102")
            SharePreManager.getInstance(activity).setCacheModule("chain_store_code", "0102")
        } else {
            brandIdList.add(brandId)
            SharePreManager.getInstance(activity).setCacheModule("chain_store_code", brandId)

        }

        couponRequestModel.channel = 1;
        couponRequestModel.offset = offset
        couponRequestModel.brandId = brandIdList
        // The caller's category coupon ids go into the request without filtering; couponIsFree,
        // floorId and zoneId also pass through unchanged.
        couponRequestModel.categoryCouponId = couponId
        couponRequestModel.couponIsFree = couponIsFree
        // fullContent is always true for this search; no parameter lets a caller turn it off.
        couponRequestModel.fullContent = true
        couponRequestModel.floorId = floorId
        couponRequestModel.zoneId = zoneId
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        couponRequestModel.credential = credential
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(couponRequestModel)
        )
        coupon = couponRepo.requestCouponSearch(body, showLoading)
        return coupon
    }


    fun getCouponExchangeLiveData(
        token: String,
        id: String,
        showLoading: Boolean
    ): MutableLiveData<ExchangeModel> {

        // An exchange names one coupon by id and carries no offset, brand or location filter, only
        // channel 1 and the member token.
        val couponRequestModel = CouponExchangeRequestModel()
        val credential = Credential()
        couponRequestModel.couponId = id
        couponRequestModel.channel = 1
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        couponRequestModel.credential = credential
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(couponRequestModel)
        )
        exchange = couponRepo.requestCouponExchange(body, showLoading)
        return exchange
    }


}
