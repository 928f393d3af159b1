/*
 * Each method here wraps one backend call: it builds the request object, sends it through
 * HttpManager with a new LoadingDialog for the activity, and returns a new MutableLiveData that
 * the response listener fills later. Single calls set the LiveData only when the converter returns
 * a model, except the push-setting call, which stores whatever the converter returns. The two
 * batched methods send a pair of APIs through the list form of request, parse each raw response
 * separately, and publish both results together as one map with fixed keys. Most errors are
 * dropped silently. Only a cover-story failure shows a dialog, and this class is that dialog's
 * listener, so confirming it ends the process.
 */
package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.R
import com.daldatec.malaysia.api.main.ApiBrandSearch
import com.daldatec.malaysia.api.main.ApiCategorySearch
import com.daldatec.malaysia.api.main.ApiConfigList
import com.daldatec.malaysia.api.main.ApiCoverStorySearch
import com.daldatec.malaysia.api.main.ApiNewsSearch
import com.daldatec.malaysia.api.member.ApiBonus
import com.daldatec.malaysia.api.member.ApiCard
import com.daldatec.malaysia.api.member.ApiLevel
import com.daldatec.malaysia.api.member.coupon.ApiMyCouponSearch
import com.daldatec.malaysia.api.member.myprofile.ApiInfo
import com.daldatec.malaysia.api.member.record.ApiCost
import com.daldatec.malaysia.api.push.ApiAddMemberToken
import com.daldatec.malaysia.api.push.ApiPushSetting
import com.daldatec.malaysia.api.push.ApiUnread
import com.daldatec.malaysia.callback.CustomDialogListener
import com.daldatec.malaysia.datamodel.brand.BrandModel
import com.daldatec.malaysia.datamodel.category.search.CategorySearchModel
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.config.list.ConfigListModel
import com.daldatec.malaysia.datamodel.coverstory.search.CoverStorySearchModel
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.datamodel.member.card.CardModel
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCouponSearchModel
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.datamodel.member.level.LevelModel
import com.daldatec.malaysia.datamodel.news.search.NewsSearchModel
import com.daldatec.malaysia.datamodel.notification.unread.UnreadModel
import com.daldatec.malaysia.datamodel.push_Setting.PushSettingModel
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.http.httpList.HttpListConfig
import com.daldatec.malaysia.http_manager.http.httpList.HttpListListener
import com.daldatec.malaysia.http_manager.listener.HttpListener
import com.daldatec.malaysia.tools.CustomTools
import okhttp3.RequestBody
import java.util.HashMap
import kotlin.system.exitProcess

/**
 * Every request method needs the activity, both for the LoadingDialog it creates and for the error
 * dialog and its strings. Callers must observe the returned LiveData, because no method returns
 * the parsed data directly. Values are written with setValue, so the listener callbacks must run
 * on the main thread.
 */
class MainRepo(val httpManager: HttpManager,val activity: Activity):CustomDialogListener
{
    // These two API objects take no parameters, so each is built once, on first use, and reused by
    // every later call on this repo. The other methods build a new API object on each call from
    // the map or body they are given.
    val apiConfigList by lazy { ApiConfigList() }
    val apiCategory by lazy { ApiCategorySearch() }
    fun requestConfigList(loading:Boolean): MutableLiveData<ConfigListModel> {
        val data = MutableLiveData<ConfigListModel>()
        val listener = object : HttpListener(){
            override fun onNext(result: String) {
                // If convertList returns null, data is never set and observers receive nothing.
                // The same null-skip is used by the other single-call methods, except
                // requestPushSetting.
                apiConfigList.convertList(result)?.let{
                    data.value = it
                }
            }

            // A failed request leaves the returned LiveData empty; the caller gets no error signal
            // through it.
            override fun onError(error: Throwable) {

            }
        }

        // The loading flag is passed to HttpManager unchanged, and a new LoadingDialog is made for
        // every call.
        httpManager.request(apiConfigList,listener, LoadingDialog(activity),loading)

        return data
    }

    fun requestCoverStory(map: Map<String, Any>,loading: Boolean): MutableLiveData<CoverStorySearchModel> {
        // The caller's map is handed to ApiCoverStorySearch as is; this class neither reads nor
        // checks its keys.
        val apiCoverStorySearch = ApiCoverStorySearch(map)
        val data = MutableLiveData<CoverStorySearchModel>()
        val listener = object : HttpListener(){
            override fun onNext(result: String) {

                apiCoverStorySearch.convertCoverStory(result)?.let{
                    data.value = it
                }

            }

            override fun onError(error: Throwable) {
                // This is the only error path that tells the user anything. Because this@MainRepo
                // is the dialog's listener, pressing OK goes to customDialogOk and terminates the
                // app. An empty string and false are passed for the remaining dialog arguments.
                CustomTools.showCustomDialog(activity,this@MainRepo, activity.getString(R.string.please_try_again_later),"",false)
            }


        }

        httpManager.request(apiCoverStorySearch,listener, LoadingDialog(activity),loading)
        return data
    }

    fun requestCategory(loading: Boolean): MutableLiveData<CategorySearchModel> {
        val data = MutableLiveData<CategorySearchModel>()
        val listener = object : HttpListener(){
            override fun onNext(result: String) {
                apiCategory.convertCategorySearch(result)?.let{
                    data.value = it
                }
            }

            override fun onError(error: Throwable) {

            }

        }

        httpManager.request(apiCategory,listener, LoadingDialog(activity),loading)

        return data
    }

    fun requestCard(body: RequestBody, loading: Boolean): MutableLiveData<CardModel> {
        // The RequestBody is given to ApiCard as is. requestLevel and requestCost take a body in
        // the same way for their own API objects.
        val apiCard = ApiCard(body)
        val data = MutableLiveData<CardModel>()
        val listener = object : HttpListener(){
            override fun onNext(result: String) {

                apiCard.convertCard(result)?.let{
                    data.value = it
                }
            }

            override fun onError(error: Throwable) {
            }


        }

        httpManager.request(apiCard,listener, LoadingDialog(activity),loading)

        return data
    }

    fun requestLevel(body: RequestBody, loading: Boolean): MutableLiveData<LevelModel> {
        val apiLevel = ApiLevel(body)
        val data = MutableLiveData<LevelModel>()
        val listener = object : HttpListener(){
            override fun onNext(result: String) {

                apiLevel.convertLevel(result)?.let{
                    data.value = it
                }



            }

            override fun onError(error: Throwable) {

            }

        }

        httpManager.request(apiLevel,listener, LoadingDialog(activity),loading)


        return data
    }

    fun requestCost(body: RequestBody, loading: Boolean): MutableLiveData<CostModel> {
        val apiCost = ApiCost(body)
        val data = MutableLiveData<CostModel>()
        val listener = object : HttpListener(){
            override fun onNext(result: String) {

                apiCost.convertCost(result)?.let{
                    data.value = it
                }
            }

            override fun onError(error: Throwable) {

            }

        }
        httpManager.request(apiCost,listener, LoadingDialog(activity),loading)


        return data
    }

    fun requestPushUnread(map: Map<String,String?>,loading: Boolean): MutableLiveData<UnreadModel> {
        val apiUnread = ApiUnread(map)
        val data = MutableLiveData<UnreadModel>()
        // Here the listener is passed inline rather than stored in a local first; the flow is the
        // same as the other single calls.
        httpManager.request(apiUnread,object :HttpListener(){
            override fun onNext(result: String) {
                apiUnread.convertPushUnread(result)?.let{
                    data.value = it
                }
            }

            override fun onError(error: Throwable) {
            }

        }, LoadingDialog(activity),loading)
        return data
    }

    fun requestPushAddMember(map: Map<String, Any>): MutableLiveData<CommonModel> {
        val apiToken = ApiAddMemberToken(map)
        val data = MutableLiveData<CommonModel>()
        // Registering the member token never shows loading, because false is hard-coded in place
        // of a caller flag.
        httpManager.request(apiToken,object :HttpListener(){
            override fun onNext(result: String) {
                apiToken.convertAddMemberToken(result)?.let{
                    data.value = it
                }

            }

            override fun onError(error: Throwable) {

            }
        }, LoadingDialog(activity),false)

        return data
    }

    fun requestPushSetting(map: Map<String,String?>): MutableLiveData<PushSettingModel> {
        val apiPush = ApiPushSetting(map)
        val data = MutableLiveData<PushSettingModel>()
        httpManager.request(apiPush,object :HttpListener(){
            override fun onNext(result: String) {
                // Unlike the other single calls, there is no null check here, so a null from
                // convert reaches observers as a null value.
                data.value = apiPush.convert(result)
            }

            override fun onError(error: Throwable) {
            }
        }, LoadingDialog(activity),false)
        return data
    }

    // Cancelling the error dialog does nothing here, so the app keeps running.
    override fun customDialogCancel() {
    }

    // Confirming the error dialog closes the app.
    override fun customDialogOk() {
        // Status 0 is passed, and the process stops immediately instead of going through the
        // activity's normal finish.
        exitProcess(0)
    }

    fun requestHomeInfoApiList(apiNewsSearch: ApiNewsSearch, apiInfo: ApiInfo): MutableLiveData<Map<String,Any>> {
        val apis = arrayOf(apiNewsSearch,apiInfo)
        // Both batched methods use this same HttpListConfig.
        val config = HttpListConfig(false, true, false)
        val data = MutableLiveData<Map<String,Any>>()
        httpManager.request(apis, config, object :HttpListListener(){
            // This is called once for each API in the batch to turn its raw string into a model.
            // The api argument is compared with the two instances passed into this method. Any
            // other API falls back to the parent's default conversion.
            override fun onSingleNext(api: BaseApi, result: String): Any {
                if(api ==apiInfo)
                    return apiInfo.convertUserInfo(result)
                else if(api == apiNewsSearch)
                    return apiNewsSearch.convertNews(result)
                return super.onSingleNext(api, result)
            }

            override fun onError(error: Throwable) {
            }

            // resultMap is keyed by the API objects. Each entry holds what onSingleNext returned
            // for that API.
            override fun onNext(resultMap: HashMap<BaseApi, Any>) {
                val map = HashMap<String,Any>()
                // The keys "news" and "user_info" are what callers read. If an entry is missing or
                // null, !! throws a NullPointerException, and the cast throws if a converter
                // returned a different type.
                map.put("news",resultMap[apiNewsSearch]!! as NewsSearchModel)
                map.put("user_info",resultMap[apiInfo]!! as InfoModel)
                data.value = map
            }

        },LoadingDialog(activity))
        return data
    }

    // This follows the same batch flow as requestHomeInfoApiList, but for the bonus and my-coupon
    // APIs.
    fun requestBonusCouponApiList(apiBonus: ApiBonus, apiMyCouponSearch: ApiMyCouponSearch) :MutableLiveData<Map<String,Any>> {
        val apis = arrayOf(apiBonus,apiMyCouponSearch)
        val config = HttpListConfig(false, true, false)
        val data = MutableLiveData<Map<String,Any>>()
        httpManager.request(apis, config, object :HttpListListener(){
            override fun onSingleNext(api: BaseApi, result: String): Any {
                if(api ==apiBonus)
                    return apiBonus.convertBonus(result)
                else if(api ==apiMyCouponSearch){
                    return apiMyCouponSearch.convertMyCouponSearch(result)
                }
                return super.onSingleNext(api, result)
            }

            override fun onError(error: Throwable) {
            }

            override fun onNext(resultMap: HashMap<BaseApi, Any>) {
                val map = HashMap<String,Any>()
                // Callers read the results under the keys "bonus" and "coupon". As in the home
                // batch, a missing entry or a wrong type throws here instead of being skipped.
                map.put("bonus",resultMap[apiBonus]!! as BonusModel)
                map.put("coupon",resultMap[apiMyCouponSearch]!! as MyCouponSearchModel)
                data.value = map

            }

        },LoadingDialog(activity))
        return data
    }

    // It takes no arguments, builds a new ApiBrandSearch on each call, and never shows loading.
    fun requestBrandSearch(): MutableLiveData<BrandModel> {
        val data = MutableLiveData<BrandModel>()
        val apiBrandSearch = ApiBrandSearch()
        httpManager.request(apiBrandSearch,object :HttpListener(){
            override fun onNext(result: String) {
                apiBrandSearch.convert(result)?.let {
                    data.value = it
                }
            }

            override fun onError(error: Throwable) {
            }
        }, LoadingDialog(activity),false)
        return data
    }
}
