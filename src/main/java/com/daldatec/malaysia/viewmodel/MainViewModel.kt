/*
 * Builds request parameters and JSON bodies for the main screens and hands them to MainRepo, which
 * does the network work and returns the LiveData that callers observe. Each fetch method stores
 * the repo's LiveData in its matching field before returning it, so a field always holds the
 * holder from the latest call of that method. Several requests first read the cached
 * "chain_store_code", the member token or the saved password from local storage, so those values
 * must already be stored. The chain store name is the only value the ViewModel itself writes. Two
 * methods pair two API objects and get back one combined map.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.batch.android.Batch
import com.google.gson.Gson
import com.daldatec.malaysia.api.main.ApiNewsSearch
import com.daldatec.malaysia.api.member.ApiBonus
import com.daldatec.malaysia.api.member.coupon.ApiMyCouponSearch
import com.daldatec.malaysia.api.member.myprofile.ApiInfo
import com.daldatec.malaysia.datamodel.brand.BrandModel
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.datamodel.category.search.CategorySearchModel
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.config.list.ConfigListModel
import com.daldatec.malaysia.datamodel.coverstory.search.CoverStorySearchModel
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.datamodel.member.card.CardModel
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCouponSearchModel
import com.daldatec.malaysia.datamodel.member.coupon.search.requset.MyCouponSearchRequestModel
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.datamodel.member.info.request.InfoRequestModel
import com.daldatec.malaysia.datamodel.member.level.LevelModel
import com.daldatec.malaysia.datamodel.news.search.NewsSearchModel
import com.daldatec.malaysia.datamodel.news.search.request.NewsSearchRequestModel
import com.daldatec.malaysia.datamodel.notification.unread.UnreadModel
import com.daldatec.malaysia.datamodel.push_Setting.PushSettingModel
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.datamodel.record.request.CommonRecordRequestModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.MainRepo
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Keeps the Activity for local storage lookups and passes it, with the HttpManager, to the single
 * MainRepo that handles every request made here.
 */
class MainViewModel(httpManager: HttpManager, val activity: Activity) :
    ViewModel() {
    var mainRepo: MainRepo = MainRepo(httpManager, activity)

    /**
     * Each fetch method overwrites its field with the repo's LiveData, so an observer attached to
     * an earlier instance is not moved over and should observe the returned object instead.
     */
    var configList: MutableLiveData<ConfigListModel> = MutableLiveData()
    var brandSearch: MutableLiveData<BrandModel> = MutableLiveData()
    var coverStory: MutableLiveData<CoverStorySearchModel> = MutableLiveData()
    var category: MutableLiveData<CategorySearchModel> = MutableLiveData()
    var card: MutableLiveData<CardModel> = MutableLiveData()
    var level: MutableLiveData<LevelModel> = MutableLiveData()
    var info: MutableLiveData<InfoModel> = MutableLiveData()
    var bonus: MutableLiveData<BonusModel> = MutableLiveData()
    var myCouponSearch: MutableLiveData<MyCouponSearchModel> = MutableLiveData()
    var cost: MutableLiveData<CostModel> = MutableLiveData()
    var pushUnread: MutableLiveData<UnreadModel> = MutableLiveData()
    var pushAddMemberToken: MutableLiveData<CommonModel> = MutableLiveData()
    var newsSearch: MutableLiveData<NewsSearchModel> = MutableLiveData()
    var pushUnbind: MutableLiveData<CommonModel> = MutableLiveData()
    /**
     * Both hold the single map that the repo builds from a pair of API calls made together.
     */
    var homeInfoApiList: MutableLiveData<Map<String, Any>> = MutableLiveData()
    var bonusCouponApiList: MutableLiveData<Map<String, Any>> = MutableLiveData()
    /**
     * Starts with a default store name and is exposed read-only through chainStoreName. Only
     * setSelectChainStoreName changes it.
     */
    val _chainStoreName: MutableLiveData<String> = MutableLiveData<String>().apply { value = "DaldaTec Mall" }
    val chainStoreName : LiveData<String> = _chainStoreName


    fun getConfigListLiveData(showLoading: Boolean): MutableLiveData<ConfigListModel> {
        configList = mainRepo.requestConfigList(showLoading)
        return configList
    }

    fun getCoverStoryLiveData(
        fullContent: Boolean,
        offset: Int,
        showLoading: Boolean
    ): MutableLiveData<CoverStorySearchModel> {
        // Values are mixed: brand_id is a list and the rest are strings, so the map is typed to
        // Any.
        val param: MutableMap<String, Any> = HashMap()
        val brandList: MutableList<String> = mutableListOf<String>()
        // Without a cached store code, brand_id is still sent, as an empty list rather than being
        // left out.
        val chainStoreCode = SharePreManager.getInstance(activity).getCacheModule("chain_store_code")
        if (chainStoreCode != null) {
            brandList.add(chainStoreCode)
        }
        param["brand_id"] = brandList
        param["category_store_id"] = ""
        // Flags and numbers go as text: true becomes "true", and offset 20 becomes "20".
        param["full_content"] = fullContent.toString()
        param["offset"] = offset.toString()
        coverStory = mainRepo.requestCoverStory(param, showLoading)
        return coverStory
    }


    fun getCategoryLiveData(showLoading: Boolean): MutableLiveData<CategorySearchModel> {
        category = mainRepo.requestCategory(showLoading)
        return category
    }


    fun getCardLiveData(
        body: RequestBody,
        showLoading: Boolean
    ): MutableLiveData<CardModel> {
        card = mainRepo.requestCard(body, showLoading)
        return card
    }


    fun getLevelLiveData(
        body: RequestBody,
        showLoading: Boolean
    ): MutableLiveData<LevelModel> {
        level = mainRepo.requestLevel(body, showLoading)
        return level
    }


    fun getCostLiveData(
        token: String,
        startDate: String,
        endDate: String,
        offset: Int,
        showLoading: Boolean
    ): MutableLiveData<CostModel> {
        // Unlike the cover story call, this one serialises a request model to JSON and sends it as
        // the request body.
        val costRequestBody = CommonRecordRequestModel()
        val credential = Credential()

        costRequestBody.channel = 1
        costRequestBody.offset = offset
        costRequestBody.queryStartDate = startDate
        costRequestBody.queryEndDate = endDate
        credential.memberAccessToken = token
        // Every Credential built here has an empty device UUID. Only the member token identifies
        // the caller.
        credential.deviceUuid = ""
        costRequestBody.credential = credential

        // Gson turns the model into JSON, and the body is labelled as UTF-8 JSON, the same way as
        // every other body built in this class.
        val costBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(costRequestBody)
        )

        cost = mainRepo.requestCost(costBody, showLoading)
        return cost
    }

    //推播
    fun getPushUnreadLiveData(
        token: String,
        showLoading: Boolean
    ): MutableLiveData<UnreadModel> {
        // Values are nullable String to match the map type that requestPushUnread takes.
        val param: MutableMap<String, String?> = HashMap()
        param["member_access_token"] = token

        pushUnread = mainRepo.requestPushUnread(param, showLoading)
        return pushUnread
    }


    fun getPushAddMemberLiveData(
        token: String,
        brandIdList: ArrayList<String>
    ): MutableLiveData<CommonModel> {
        val param: MutableMap<String, Any> = HashMap()
        // The push token is the installation ID from the Batch SDK, turned into a string.
        param["push_token"] = Batch.User.getInstallationID().toString()
        param["member_access_token"] = token
        param["platform"] = "android"
        param["channel"] = "1"
        param["brand_id"] = brandIdList

        // There is no loading flag here, unlike most fetch methods, so the repo call takes only
        // the parameter map.
        pushAddMemberToken = mainRepo.requestPushAddMember(param)
        return pushAddMemberToken
    }

    /**
     * The token comes from User rather than from the caller. The result is returned directly and
     * is not kept in any field.
     */
    fun postPushSettingLiveData(): MutableLiveData<PushSettingModel> {
        val param: MutableMap<String, String?> = HashMap()
        param["push_token"] = Batch.User.getInstallationID().toString()
        param["member_access_token"] = User.getMemberToken(activity)
        param["platform"] = "android"
        param["channel"] = "1"

        return mainRepo.requestPushSetting(param)
    }

    fun getHomeInfoApiListLiveData(context: Context): MutableLiveData<Map<String, Any>> {

        // A saved password is decrypted with the key and algorithm from JniTools and sent in the
        // info request. With none saved, an empty password is sent.
        val savedPassword = User.getPassword(context)
        val password = if (savedPassword != null) {
            Crypt.decrypt(
                JniTools.aesKey,
                JniTools.algo,
                savedPassword
            ).toString()
        } else {
            ""
        }


        val brandList: MutableList<String> = mutableListOf<String>()
        val newsId: String

        val chainStoreCode =
            SharePreManager.getInstance(context).getCacheModule("chain_store_code")

        // The news id is looked up only when a store code is cached. Otherwise newsId and the
        // brand list both stay empty.
        if (chainStoreCode != null) {

            brandList.add(chainStoreCode)
            val category = PoorPerformanceDataSave(context, "category").getData(
                "category",
                Category::class.java
            )

            if (category != null) {
                var latestNewsId = ""
                // Every news entry is scanned. An entry counts when its dianCode equals the store
                // code and its title contains "Latest", and later matches overwrite earlier ones.
                // Example: entries A (S1, "Latest deals") and B (S1, "Latest events") with code S1
                // give B's id.
                for (item in category.news) {
                    if (chainStoreCode == item.dianCode) {
                        if (item.title.contains("Latest")) {
                            latestNewsId = item.id
                        }
                    }
                }

                // If nothing matched, latestNewsId is still "", so newsId is empty.
                newsId = latestNewsId
            } else {
                newsId = ""
            }
        } else {
            newsId = ""
        }


        val newsRequestBody = NewsSearchRequestModel()
        // newsId is added even when it is empty, so categoryNewsId always gets one entry from this
        // method.
        newsRequestBody.categoryNewsId.add(newsId)
        newsRequestBody.isFullContent = true
        // Offset 0 asks for the first page, with full content.
        newsRequestBody.offset = 0
        newsRequestBody.brandId = brandList
        val apiNewsRequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(newsRequestBody)
        )

        val apiNews =
            ApiNewsSearch(apiNewsRequestBody)

        val personalInfoRequestBody = InfoRequestModel()
        personalInfoRequestBody.password = password
        personalInfoRequestBody.channel = 1
        val credential = Credential()
        credential.memberAccessToken = User.getMemberToken(context)
        credential.deviceUuid = ""
        personalInfoRequestBody.credential = credential
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(personalInfoRequestBody)
        )

        val apiInfo = ApiInfo(requestBody)
        // Both API objects are handed over together, and the repo puts their results into one map.
        homeInfoApiList = mainRepo.requestHomeInfoApiList(
            apiNews,
            apiInfo
        )
        return homeInfoApiList
    }

    fun getBonusCouponLiveData(context: Context): MutableLiveData<Map<String, Any>> {

        val brandList = ArrayList<String>()
        // The bonus request reuses the shared request body that User builds from stored member
        // data.
        val apiBonus = ApiBonus(User.getCommonRequestBody(context))
        val requestBody = MyCouponSearchRequestModel()
        val credential = Credential()

        requestBody.fullContent = false
        requestBody.channel = 1
        requestBody.offset = 0
        requestBody.couponIsFree = 3
        // brandId is always set to the empty list created above.
        brandList.let { requestBody.brandId = brandList }
        credential.memberAccessToken = User.getMemberToken(context)
        credential.deviceUuid = ""
        requestBody.credential = credential

        val couponRequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(requestBody)
        )
        val apiMyCouponSearch =
            ApiMyCouponSearch(couponRequestBody)

        // As with the home info call, the repo returns one map holding the bonus and coupon
        // results.
        bonusCouponApiList = mainRepo.requestBonusCouponApiList(
            apiBonus,
            apiMyCouponSearch
        )
        return bonusCouponApiList
    }

    /**
     * Takes no parameters and no loading flag. The repo decides the whole request.
     */
    fun getBrandLiveData():MutableLiveData<BrandModel>{
        brandSearch = mainRepo.requestBrandSearch()
        return brandSearch
    }


    /**
     * LiveData.value may only be set on the main thread, so this must be called from there.
     * Observers of chainStoreName then get the new name.
     */
    fun setSelectChainStoreName(name:String){
        _chainStoreName.value = name
    }

}
