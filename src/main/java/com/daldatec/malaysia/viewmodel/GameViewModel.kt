/*
 * Builds JSON request bodies for game, gift and point-card calls, hands them to a GameRepo, and
 * returns the LiveData the repo gives back. Most requests share one shape: a brand-id list taken
 * from the cached "chain_store_code", a Credential holding the member token and an empty device
 * UUID, and channel 1. Gson serializes each request into an "application/json; charset=utf-8"
 * body. Each getter replaces its matching field with the repo's LiveData, so callers should
 * observe what the getter returns. The chain store name is separate UI state that only
 * setSelectChainStoreName changes.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.daldatec.malaysia.api.game.ApiGameSearch
import com.daldatec.malaysia.api.game.ApiPointCard
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.game.card.check.request.PointCardCheckRequestModel
import com.daldatec.malaysia.datamodel.game.card.detail.PointCardDetailModel
import com.daldatec.malaysia.datamodel.game.card.exchange.request.PointCardExchangeRequestModel
import com.daldatec.malaysia.datamodel.game.card.search.gift.SearchGiftModel
import com.daldatec.malaysia.datamodel.game.card.search.request.PointCardRequestModel
import com.daldatec.malaysia.datamodel.game.history.GameHistoryRequestModel
import com.daldatec.malaysia.datamodel.game.history.gift.GiftModel
import com.daldatec.malaysia.datamodel.game.history.temp.TempModel
import com.daldatec.malaysia.datamodel.game.search.GameSearchModel
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.GameRepo
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GameViewModel(httpManager: HttpManager,
                    val activity: Activity): ViewModel() {
    /**
     * The repo gets the same HttpManager and activity, so the requests here run through it.
     */
    private var gameRepo = GameRepo(httpManager,activity)
    /**
     * Each of these starts as an empty LiveData and is swapped for the repo's instance when its
     * getter runs. A reference taken before that call points to the replaced object and will not
     * see the results.
     */
    var gameSearch = MutableLiveData<GameSearchModel>()
    var gift = MutableLiveData<GiftModel>()
    var temp = MutableLiveData<TempModel>()
    var pointCardDetail = MutableLiveData<PointCardDetailModel>()
    var pointCardCheck = MutableLiveData<CommonModel>()
    var pointCardExchange = MutableLiveData<CommonModel>()
    var searchGiftModel = MutableLiveData<SearchGiftModel>()
    var gameListApi = MutableLiveData<Map<String, Any>>()
    var cardDetailApi = MutableLiveData<HashMap<BaseApi, Any>>()

    /**
     * The name starts at a fixed default and changes only through setSelectChainStoreName. Outside
     * code sees it only read-only, through chainStoreName.
     */
    private val _chainStoreName = MutableLiveData<String>().apply {
        value = "DaldaTec Mall"
    }
    val chainStoreName: LiveData<String> = _chainStoreName

    /**
     * Builds two requests and passes both to the repo in one call: ApiGameSearch with a plain
     * parameter map, and ApiPointCard with a JSON body. Both ask for offset "1" with the same
     * brand list.
     */
    fun getGameListApiLiveData(): MutableLiveData<Map<String,Any>> {
        val brandIdArray = mutableListOf<String>()
        // The list holds at most one entry, the cached chain store code. If nothing is cached, the
        // list is empty and is sent as [] in both requests.
        val chainStoreCode = SharePreManager.getInstance(activity).getCacheModule("chain_store_code")
        chainStoreCode?.let {
            brandIdArray.add(it)
        }
        val gameRequestModel = PointCardRequestModel()
        val credential = Credential()
        gameRequestModel.offset = "1"
        gameRequestModel.brandId = brandIdArray
        gameRequestModel.isFullContent = true
        gameRequestModel.channel = 1
        // Unlike the other request methods, this one reads the member token from the stored user
        // instead of taking it as a parameter.
        val token = User.getMemberToken(activity)
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        gameRequestModel.credential = credential

        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The JSON field names come from PointCardRequestModel's Gson mapping, not from the Kotlin
        // property names set above.
        val post2JSON = Gson().toJson(gameRequestModel)
        val requestBody = RequestBody.create(MEDIA_TYPE, post2JSON)

        // The search API gets its own map with snake_case keys. It reuses the same brandIdArray
        // instance that is inside the point-card body.
        val gameListParams = HashMap<String, Any>()
        gameListParams["offset"] = "1"
        gameListParams["brand_id"] = brandIdArray

        val gameSearchApi = ApiGameSearch(gameListParams)
        val pointCardApi = ApiPointCard(requestBody)
        gameListApi = gameRepo.requestGameListApi(gameSearchApi,pointCardApi)
        return gameListApi
    }

    /**
     * Offset is an Int page cursor, unlike the string "1" used for the game list. showLoading is
     * passed through to the repo unchanged.
     */
    fun getGiftHistoryLiveData(token: String, offset: Int, showLoading: Boolean ): MutableLiveData<GiftModel> {
        val brandIdArray = mutableListOf<String>()
        val chainStoreCode = SharePreManager.getInstance(activity).getCacheModule("chain_store_code")
        chainStoreCode?.let {
            brandIdArray.add(it)
        }
        val gameHistoryRequestModel = GameHistoryRequestModel()
        val credential = Credential()
        gameHistoryRequestModel.offset = offset
        gameHistoryRequestModel.brandId = brandIdArray
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        gameHistoryRequestModel.credential = credential

        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val post2JSON = Gson().toJson(gameHistoryRequestModel)
        val requestBody = RequestBody.create(MEDIA_TYPE, post2JSON)
        gift = gameRepo.requestGiftHistory(requestBody, showLoading)
        return gift
    }

    /**
     * Sends the same request shape as the gift history and differs only in the repo call. The
     * result therefore reflects a separate history list for identical paging input.
     */
    fun getTempHistoryLiveData(token: String, offset: Int, showLoading: Boolean): MutableLiveData<TempModel> {
        val brandIdArray = mutableListOf<String>()
        val chainStoreCode = SharePreManager.getInstance(activity).getCacheModule("chain_store_code")
        chainStoreCode?.let {
            brandIdArray.add(it)
        }
        val gameHistoryRequestModel = GameHistoryRequestModel()
        val credential = Credential()
        gameHistoryRequestModel.offset = offset
        gameHistoryRequestModel.brandId = brandIdArray
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        gameHistoryRequestModel.credential = credential

        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val post2JSON = Gson().toJson(gameHistoryRequestModel)
        val requestBody = RequestBody.create(MEDIA_TYPE, post2JSON)
        temp = gameRepo.requestTempHistory(requestBody, showLoading)
        return temp
    }

    /**
     * Sends no brand list. The point card is identified by pointCardId, sent as
     * pointcard_event_id, together with the scanned qrCode.
     */
    fun getPointCardCheckLiveData(token: String, pointCardId: Int, qrCode: String): MutableLiveData<CommonModel> {
        val pointCardCheckRequestModel = PointCardCheckRequestModel()
        val credential = Credential()
        pointCardCheckRequestModel.pointcard_event_id = pointCardId
        pointCardCheckRequestModel.channel = 1
        pointCardCheckRequestModel.qRCode = qrCode
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        pointCardCheckRequestModel.credential = credential
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val post2JSON = Gson().toJson(pointCardCheckRequestModel)
        val requestBody = RequestBody.create(MEDIA_TYPE, post2JSON)
        pointCardCheck = gameRepo.requestPointCardCheckApi(requestBody)
        return pointCardCheck
    }

    /**
     * The gift id is passed as a String and is not converted. The response is the generic
     * CommonModel, the same type the check call returns.
     */
    fun getPointCardExchangeLiveData(token: String, pointGiftId: String): MutableLiveData<CommonModel>{
        val pointCardExchangeRequestModel = PointCardExchangeRequestModel()
        val credential = Credential()
        pointCardExchangeRequestModel.pointcard_gift_id = pointGiftId
        pointCardExchangeRequestModel.channel = 1
        credential.memberAccessToken = token
        credential.deviceUuid = ""
        pointCardExchangeRequestModel.credential = credential
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val post2JSON = Gson().toJson(pointCardExchangeRequestModel)
        val requestBody = RequestBody.create(MEDIA_TYPE, post2JSON)
        pointCardExchange = gameRepo.requestPointCardExchangeApi(requestBody)
        return pointCardExchange
    }

    /**
     * The map goes to the repo unchanged. The result is keyed by BaseApi objects, so a caller
     * looks up each answer by the API instance it belongs to.
     */
    fun getCardDetailApiLiveData(map:  MutableMap<String, Any>):  MutableLiveData<HashMap<BaseApi, Any>> {
        cardDetailApi = gameRepo.requestCardDetailApi(map)
        return cardDetailApi
    }


    fun setSelectChainStoreName(name: String) {
        // Uses setValue, so LiveData requires this call to run on the main thread.
        _chainStoreName.value = name
    }
}
