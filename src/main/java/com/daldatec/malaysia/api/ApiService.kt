/*
 * Declares the app's backend endpoints for Retrofit, which builds an implementation that turns
 * every method into an HTTP POST, whatever its get or post prefix. Each call carries its data in
 * one of three ways: a prebuilt RequestBody sent as it is, a Map that the Retrofit instance's
 * converter serializes, or no parameter at all. Each returns an RxJava Observable that sends
 * nothing until it is subscribed to, and sends a new request on every subscription. The String
 * result type needs a converter that hands back the body text.
 */
package com.daldatec.malaysia.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every backend call of the app; paths are relative to ApiConfig.baseUrl. Each emits the raw
 * response body, which the Api classes convert.
 */
interface ApiService {

    // member/signin
    @POST("member/signin/login")
    fun getLogIn(@Body body: RequestBody): Observable<String>

    @POST("member/signin/forget_password")
    fun getForgetPassword(@Body body: RequestBody): Observable<String>

    // member/register
    @POST("member/register/member_check")
    fun getRegisterCheck(@Body body: RequestBody): Observable<String>

    @POST("member/register/send_verify")
    fun getSendVerifyForRegister(@Body body: RequestBody): Observable<String>

    @POST("member/register/check_verify")
    fun getCheckVerify(@Body body: RequestBody): Observable<String>

    @POST("member/register/register")
    fun getRegister(@Body body: RequestBody): Observable<String>

    // member/myprofile
    @POST("member/myprofile/info")
    fun getInfo(@Body body: RequestBody): Observable<String>

    @POST("member/myprofile/update")
    fun getUpdate(@Body body: RequestBody): Observable<String>

    @POST("member/myprofile/update_password")
    fun getUpdatePassword(@Body body: RequestBody): Observable<String>

    @POST("member/myprofile/update_phone")
    fun getUpdatePhone(@Body body: RequestBody): Observable<String>

    // member
    @POST("member/area_list")
    fun getAreaList(@Body body: RequestBody): Observable<String>

    @POST("member/bonus")
    fun getBonus(@Body body: RequestBody): Observable<String>

    @POST("member/captcha")
    fun postCaptcha(): Observable<String>

    @POST("member/card")
    fun getCard(@Body body: RequestBody): Observable<String>

    @POST("member/deactivate_account")
    fun postDeactivateAccount(@Body body: RequestBody?): Observable<String>

    @POST("member/level")
    fun getLevel(@Body body: RequestBody): Observable<String>

    // member/coupon
    @POST("member/coupon/my_coupon_search")
    fun getMyCouponSearch(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/my_coupon_history")
    fun getCouponHistory(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/my_coupon_code")
    fun getCouponCode(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/my_coupon_detail")
    fun getCouponDetail(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/my_coupon_give")
    fun getCouponGive(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/my_coupon_history_detail")
    fun getCouponHistoryDetail(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/my_coupon_limit")
    fun getCouponLimit(@Body body: RequestBody): Observable<String>

    @POST("member/coupon/user_list_by_id")
    fun getCouponUserListByID(@Body body: RequestBody): Observable<String>

    // member/record
    @POST("member/record/bonus_history")
    fun getBonusHistory(@Body body: RequestBody): Observable<String>

    @POST("member/record/cost")
    fun getCost(@Body body: RequestBody): Observable<String>

    // coupon
    @POST("coupon/search")
    fun getCouponSearch(@Body body: RequestBody): Observable<String>

    @POST("coupon/exchange")
    fun getCouponExchange(@Body body: RequestBody): Observable<String>

    // game
    @POST("game/game_search")
    fun getGameSearch(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * The rest of the game group takes a RequestBody again, while game_search above takes a Map,
     * so callers build their bodies two ways within one group.
     */
    @POST("game/point_card")
    fun getPointCard(@Body body: RequestBody): Observable<String>

    @POST("game/point_card_detail")
    fun getPointCardDetail(@Body body: RequestBody): Observable<String>

    @POST("game/search_gift")
    fun getSearchGift(@Body body: RequestBody): Observable<String>

    @POST("game/point_card_check")
    fun getPointCardCheck(@Body body: RequestBody): Observable<String>

    @POST("game/point_card_exchange")
    fun getPointCardExchange(@Body body: RequestBody): Observable<String>

    @POST("game/gift_history")
    fun getGiftHistory(@Body body: RequestBody): Observable<String>

    @POST("game/temp_history")
    fun getTempHistory(@Body body: RequestBody): Observable<String>

    // main
    @POST("main/brand_search")
    fun postBrandSearch(): Observable<String>

    /**
     * Sends an empty body, as postBrandSearch and getConfigList do.
     */
    @POST("main/category_search")
    fun getCategorySearch(): Observable<String>

    @POST("main/config_list")
    fun getConfigList(): Observable<String>

    @POST("main/cover_story_search")
    fun getCoverStorySearch(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    @POST("main/location_search")
    fun getLocationSearch(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * Takes a RequestBody, while its neighbours cover_story_search and location_search take Maps.
     */
    @POST("main/news_search")
    fun getNewsSearch(@Body body: RequestBody): Observable<String>

    // push
    @POST("push/add_member_token")
    fun getPushAddMemberToken(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    @POST("push/push_setting")
    fun postPushSetting(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    @POST("push/member_history")
    fun getPushMemberHistory(@Body body: RequestBody): Observable<String>

    @POST("push/public_history")
    fun getPushPublicHistory(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    @POST("push/read")
    fun getPushIsRead(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    @POST("push/unbind")
    fun getPushUnbind(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>

    /**
     * Takes a Map, as every push call but member_history does.
     */
    @POST("push/unread")
    fun getPushUnread(@Body map: Map<String, @JvmSuppressWildcards Any?>): Observable<String>
}
