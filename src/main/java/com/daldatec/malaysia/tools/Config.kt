/*
 * Holds app-wide string and int keys and picks runtime endpoints. getWebViewHost chooses one of
 * three JniTools hosts from the build channel name. getGamesUrl builds a game link: it reads the
 * cached category tree, matches a mall to the cached chain store code and fills the game_url
 * resource template with game and member values. That category data and store code must already be
 * cached, or the URL comes back empty.
 */
package com.daldatec.malaysia.tools

import android.content.Context
import com.daldatec.malaysia.BuildConfig
import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.datamodel.game.AllGameListModel

object Config {
    /**
     * The channel name must match exactly, including case; any channel other than the two named
     * ones falls through to JniTools.webView.
     */
    fun getWebViewHost(): String = if (BuildConfig.channelName == "daldatecUAT") {
        JniTools.webViewUat
    } else if (BuildConfig.channelName == "daldatecNatival") {
        JniTools.webViewNative
    } else {
        JniTools.webView
    }

    /**
     * Returns the formatted URL from the first mall that meets two tests: its summary equals the
     * cached chain store code, and its first subcategory with "Game" in the title has a non-null
     * summary. Returns an empty string when the category cache is missing, no mall matches or no
     * such summary exists.
     */
    fun getGamesUrl(context: Context, data: AllGameListModel): String {
        val gameType = data.gameType
        val gameId = data.gameId
        val gameMbid = data.gameMbid
        val cardNumber = User.cardNumber
        val memberToken = User.getMemberToken(context)

        val saveTool = PoorPerformanceDataSave(context, Config.CATEGORY)
        // A null result, meaning nothing was saved, becomes an empty loop through orEmpty, so the
        // method reaches the empty-string return.
        val category = saveTool.getData(Config.CATEGORY, Category::class.java)
        val mallList = category?.mall
        for (mall in mallList.orEmpty()) {
            // Several malls may match the code; after the inner break the outer loop goes on to
            // the next mall.
            if (mall.summary == SharePreManager.getInstance(context).getCacheModule(Config.CHAIN_STORE_CODE)) {
                val subcategoryList = mall.subcategory
                for (subcategory in subcategoryList.orEmpty()) {
                    val title = subcategory.title
                    // A null title becomes the text "null" and never matches; the test is
                    // case-sensitive, so "game" alone does not match.
                    if (title.toString().contains("Game")) {
                        val summary = subcategory.summary
                        // Argument order matters: the template receives summary, gameType, gameId,
                        // gameMbid, cardNumber and memberToken as its first to sixth values.
                        if (null != summary) return context.getString(R.string.game_url)
                            .format(summary, gameType, gameId, gameMbid, cardNumber, memberToken)
                        // only the first game subcategory of the mall is considered
                        break
                    }
                }
            }

        }
        return ""
    }

    const val FUNC_MAIN_PAGE = 1001
    const val FUNC_MY_VOUCHER_PAGE = 1002

    /**
     * Status values are compared as strings; SUCCESS2 holds the numeric 1.0 counterpart.
     */
    const val TIME_OUT = "0"
    const val SUCCESS = "1"
    const val SUCCESS2 = 1.0

    const val PHONE = "phone"
    const val ACCOUNT = "account"
    const val PASSWORD = "password"
    const val MEMBER_TOKEN = "member_token"

    const val KEY_CURRENT_POINTS = "current_points"
    const val KEY_REDEEM_POINTS = "redeem_points"
    const val KEY_MAX_POINTS = "max_points"
    const val KEY_DOWNLOAD_LINK = "android_download_link"
    const val KEY_APP_VERSION = "android_app_latest_version"
    const val KEY_REDEEM_BUTTON_ENABLE = "redeem_button_enable"
    const val KEY_GET_GIFT_POINTS = "get_gift_points"
    const val KEY_VOUCHER_REFRESH = "voucher_refresh"

    const val KEY_TOOLBAR_TITLE = "toolbar_title"
    const val KEY_TO_VOUCHER = "to_voucher"
    const val KEY_TO_HOME = "to_home"
    const val KEY_TOOLBAR_IMG_RIGHT = "toolbar_right"
    const val KEY_HOME_SIGN_UP = "home_sign_up"
    const val KEY_HOME_LOGIN = "home_login"

    const val KEY_POST_JSON = "post_json"
    const val KEY_LINK = "link"

    const val REDEEM_TYPE = "redeem_type"
    const val SPEND_POINTS = "spend_points"

    const val POINT_CARD_DATA = "point_card_data"

    const val KEY_GIFT_ID = "gift_id"

    const val NOT_FIRST_INSTALL = "not_first_install"
    const val TYPE_BIRTH_YEAR = 1
    const val TYPE_BIRTH_MONTH = 2
    const val TYPE_FROM = 3
    const val TYPE_COUNTRY = 4
    const val TYPE_KL = 5
    const val TYPE_OTHER_STATE = 6
    const val TYPE_OTHER_COUNTRY = 7
    const val TYPE_FAVORITE_MALL = 8
    /**
     * These two reuse the values 1 and 2 of TYPE_BIRTH_YEAR and TYPE_BIRTH_MONTH, so the two
     * groups must not be told apart by value in one place.
     */
    const val TYPE_GAME_SEARCH = 1
    const val TYPE_POINT_CARD = 2

    const val PARKING_ZONE_ID = "parking_zone_id"
    const val VOUCHER_ZONE_ID = "voucher_zone_id"
    const val QR_ZONE_ID = "qr_zone_id"
    const val CHAIN_STORE_CODE = "chain_store_code"
    const val MALL_ZONE_ID = "mall_zone_id"
    const val COUPON_STATES = "coupon_states"

    const val BRAND_LIST = "brand_list"
    const val CONFIG_LIST = "config_list"
    const val CHAIN_STORE_NAME = "chain_store_name"
    const val CATEGORY = "category"
    const val DESCRIPTION = "description"

    const val VOUCHER_TITLE = "voucher_title"
    const val VOUCHER_IMAGE = "voucher_image"
    const val VOUCHER_START_DATE = "voucher_start_date"
    const val VOUCHER_END_DATE = "voucher_end_date"
    const val VOUCHER_CONTENT = "voucher_content"
    const val VOUCHER_ID = "voucher_id"
    const val VOUCHER_FLOOR_ID = "voucher_floor_id"

    const val VOUCHER_TYPE = "voucher_type"
    const val VOUCHER_BRAND_ID = "voucher_brand_id"

    const val PUSH_SET_SUCCESS = "push_set_success"

    const val PARKING_ZONE_TIME = "parking_zone_time"
    const val MALL_ZONE_ID_TIME = "mall_zone_time"

    const val MIN_DELAY_TIME: Int = 800
}
