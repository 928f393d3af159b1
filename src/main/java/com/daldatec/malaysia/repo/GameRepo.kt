/*
 * Sends server requests for gifts, temporary history, game search and point cards, and hands each
 * answer back as a LiveData value. Single-request methods build an Api object from a RequestBody,
 * pass it to HttpManager with an HttpListener, convert the raw string in onNext and set the model.
 * The two paired methods instead pass two Api objects to the list form of HttpManager.request:
 * each reply is converted in onSingleNext, and both results are published together in onNext. The
 * constructor's httpManager and activity are the only state, and every method uses them, so calls
 * need no particular order.
 */
package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.R
import com.daldatec.malaysia.api.game.ApiGameSearch
import com.daldatec.malaysia.api.game.ApiGiftHistory
import com.daldatec.malaysia.api.game.ApiPointCard
import com.daldatec.malaysia.api.game.ApiPointCardCheck
import com.daldatec.malaysia.api.game.ApiPointCardDetail
import com.daldatec.malaysia.api.game.ApiPointCardExchange
import com.daldatec.malaysia.api.game.ApiSearchGift
import com.daldatec.malaysia.api.game.ApiTempHistory
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.common.response.Rcrm
import com.daldatec.malaysia.datamodel.game.card.search.PointCardModel
import com.daldatec.malaysia.datamodel.game.history.gift.GiftModel
import com.daldatec.malaysia.datamodel.game.history.gift.Results
import com.daldatec.malaysia.datamodel.game.history.gift.Rcrm as GiftRcrm
import com.daldatec.malaysia.datamodel.game.history.temp.TempModel
import com.daldatec.malaysia.datamodel.game.search.GameSearchModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.http.httpList.HttpListConfig
import com.daldatec.malaysia.http_manager.http.httpList.HttpListListener
import com.daldatec.malaysia.http_manager.listener.HttpListener
import okhttp3.RequestBody

/**
 * Every request builds its own MutableLiveData and returns it right away. The value arrives later
 * from the callback, and the Activity is only used to build each LoadingDialog and the failure
 * text of a request that fails.
 */
class GameRepo(val httpManager: HttpManager, val activity: Activity) {

    /**
     * The loading flag lets the caller decide whether the dialog appears. On failure, observers
     * still get a model: RC -1, the retry text and an empty result list, so list code never sees a
     * null.
     */
    fun requestGiftHistory(body: RequestBody, loading: Boolean) : MutableLiveData<GiftModel> {
        val api = ApiGiftHistory(body)
        val responseData = MutableLiveData<GiftModel>()
        httpManager.request(api, object : HttpListener() {
            override fun onNext(result: String) {
                val resultModel = api.convertGiftHistory(result)
                if (null != resultModel) {
                    // LiveData.setValue must run on the main thread, so this relies on HttpManager
                    // calling back there; if it did not, this line would throw.
                    responseData.value = resultModel
                }
            }

            override fun onError(error: Throwable) {
                responseData.value = GiftModel(rcrm = GiftRcrm(-1, activity.getString(R.string.please_try_again_later)), results = Results(emptyList()))
            }
        }, LoadingDialog(activity), loading)

        return responseData
    }

    /**
     * Same flow as requestGiftHistory, but the LiveData is set only when convertTempHistory
     * returns a model.
     */
    fun requestTempHistory(body: RequestBody, loading: Boolean) : MutableLiveData<TempModel> {
        val api = ApiTempHistory(body)
        val responseData = MutableLiveData<TempModel>()
        httpManager.request(api, object : HttpListener() {
            override fun onNext(result: String) {
                val resultModel = api.convertTempHistory(result)
                if (null != resultModel) {
                    responseData.value = resultModel
                }
            }

            override fun onError(error: Throwable) {

            }
        }, LoadingDialog(activity), loading)

        return responseData
    }

    /**
     * Both requests are passed to HttpManager as a single batch, with one loading dialog.
     * Observers get one map holding both models, never just one of them.
     */
    fun requestGameListApi(apiGameSearch: ApiGameSearch, apiPointCard: ApiPointCard) :MutableLiveData<Map<String, Any>>{
        val apis = arrayOf<BaseApi>(apiGameSearch, apiPointCard)
        val httpListConfig = HttpListConfig(true, false, false)
        val responseData = MutableLiveData<Map<String, Any>>()

        httpManager.request(apis, httpListConfig, object : HttpListListener() {
            override fun onSingleNext(api: BaseApi, result: String): Any {
                // The reply is matched by comparing it to the exact Api instances passed in, so
                // the conversion method always fits the endpoint that answered.
                if (api == apiGameSearch) {
                    return apiGameSearch.convertGameSearch(result)
                } else if (api == apiPointCard) {
                    return apiPointCard.convertPointCard(result)
                }
                // Any api other than these two falls back to the base listener's conversion.
                return super.onSingleNext(api, result)
            }

            override fun onNext(resultMap: HashMap<BaseApi, Any>) {
                var result = HashMap<String, Any>()
                var gameSearchModel = resultMap.get(apiGameSearch)
                // The casts here rely on onSingleNext having stored a GameSearchModel and a
                // PointCardModel under these api keys. A missing or different value makes the cast
                // throw inside the callback.
                result.put("game_search", gameSearchModel as GameSearchModel)
                var pointCardModel = resultMap.get(apiPointCard)
                result.put("point_card", pointCardModel as PointCardModel)

                // Callers read the models under the string keys "game_search" and "point_card",
                // not under Api objects.
                responseData.value = result
            }

            override fun onError(error: Throwable) {
            }
        }, LoadingDialog(activity))

        return responseData
    }

    /**
     * The loading dialog is always shown for this request.
     */
    fun requestPointCardCheckApi(body: RequestBody) : MutableLiveData<CommonModel>{
        val api = ApiPointCardCheck(body)
        val responseData = MutableLiveData<CommonModel>()

        httpManager.request(api, object : HttpListener() {
            override fun onNext(result: String) {
                val model = api.convertPointCardCheck(result)
                if (null != model) {
                    responseData.value = model
                }
            }

            override fun onError(error: Throwable) {

            }
        }, LoadingDialog(activity), true)

        return responseData
    }

    fun requestPointCardExchangeApi(body: RequestBody) : MutableLiveData<CommonModel>{
        val api = ApiPointCardExchange(body)
        val responseData = MutableLiveData<CommonModel>()

        httpManager.request(api, object : HttpListener() {
            override fun onNext(result: String) {
                val model = api.convertPointCardExchange(result)
                if (null != model) {
                    responseData.value = model
                }
            }

            override fun onError(error: Throwable) {
                // Failure is reported as a CommonModel with RC -1 and the retry text, so observers
                // handle it like any other server answer.
                responseData.value = CommonModel(Rcrm(-1, activity.getString(R.string.please_try_again_later)))
            }
        }, LoadingDialog(activity), true)

        return responseData
    }

    /**
     * The map must hold an ApiSearchGift under "search_gift" and an ApiPointCardDetail under
     * "card_detail". A missing key or a value of another type makes these casts throw before any
     * request is sent.
     */
    fun requestCardDetailApi(map: Map<String, Any>) : MutableLiveData<HashMap<BaseApi, Any>> {
        val searchGiftApi = map.get("search_gift") as ApiSearchGift
        val cardDetailApi = map.get("card_detail") as ApiPointCardDetail

        val apis = arrayOf<BaseApi>(searchGiftApi, cardDetailApi)
        val httpListConfig = HttpListConfig(true, false, false)
        val responseData = MutableLiveData<HashMap<BaseApi, Any>>()

        httpManager.request(apis, httpListConfig, object : HttpListListener() {
            override fun onSingleNext(api: BaseApi, result: String): Any {
                if (api == searchGiftApi) {
                    return searchGiftApi.convertSearchGift(result)
                } else if (api == cardDetailApi) {
                    return cardDetailApi.convertPointDetailCard(result)
                }
                return super.onSingleNext(api, result)
            }

            override fun onNext(resultMap: HashMap<BaseApi, Any>) {
                // The map is passed on unchanged and is keyed by Api objects, so observers must
                // look results up with the same searchGiftApi and cardDetailApi instances they put
                // into the input map.
                responseData.value = resultMap
            }

            override fun onError(error: Throwable) {

            }
        }, LoadingDialog(activity))

        return responseData
    }

}
