/*
 * Shows a two-column list that mixes games and point-card events for the member's selected chain
 * store, and routes taps either to a game in the in-app browser or to a point-card detail screen.
 * When online, init resolves the cached chain store code to a brand name and observes the view
 * model's chainStoreName, and each emitted name clears the list and reloads games and point cards
 * together. The combined result is turned into AllGameListModel rows and given to a new adapter.
 * The shared custom dialog answers through customDialogOk and customDialogCancel, and the isToPlay
 * and isInitConnected flags tell those callbacks what the dialog was about.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.google.gson.Gson
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.GamesAdapter
import com.daldatec.malaysia.api.game.ApiPointCardDetail
import com.daldatec.malaysia.api.game.ApiSearchGift
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.callback.OnGameListener
import com.daldatec.malaysia.databinding.ActivityGamesBinding
import com.daldatec.malaysia.databinding.DialogGameHistoryBinding
import com.daldatec.malaysia.databinding.DialogMyPrizeBinding
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.game.AllGameListModel
import com.daldatec.malaysia.datamodel.game.card.detail.PointCardDetailModel
import com.daldatec.malaysia.datamodel.game.card.detail.request.PointCardDetailRequestModel
import com.daldatec.malaysia.datamodel.game.card.search.PointCardModel
import com.daldatec.malaysia.datamodel.game.card.search.gift.SearchGiftModel
import com.daldatec.malaysia.datamodel.game.card.search.gift.request.SearchGiftRequestModel
import com.daldatec.malaysia.datamodel.game.search.GameSearchModel
import com.daldatec.malaysia.dialog.ChainStoreDialog
import com.daldatec.malaysia.dialog.GameHistoryDialog
import com.daldatec.malaysia.dialog.MyPrizeDialog
import com.daldatec.malaysia.http_manager.api.BaseApi
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.GameViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GamesActivity : BaseActivity<ActivityGamesBinding>(), View.OnClickListener, OnGameListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_games
    }

    /**
     * True while a paid game's spend prompt is pending, so the next customDialogOk opens that
     * game; cleared once the game opens or the dialog is cancelled.
     */
    private var isToPlay = false
    /**
     * Becomes false when the start-up network check fails; then dialog OK retries the init and
     * dialog cancel closes the screen.
     */
    private var isInitConnected = true

    /**
     * The game row awaiting spend confirmation; onGameClicked assigns it before setting isToPlay,
     * and customDialogOk reads it only while isToPlay is true.
     */
    lateinit var clickedData: AllGameListModel
    /**
     * Collects rows from both APIs, games first and then point cards; it is cleared on each store
     * change before reloading, and this same list is handed to the adapter.
     */
    private var dataList = mutableListOf<AllGameListModel>()
    private lateinit var gameViewModel: GameViewModel
    lateinit var gamesAdapter: GamesAdapter

    /**
     * One dialog instance, created on first use and reused for every open.
     */
    val chainStoreDialog by lazy {
        ChainStoreDialog()
    }

    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE
    }

    override val enableSecureFlagOnLowApiDevices: Boolean
        get() = true
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean
        get() = true

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        // The history dialog, the prize dialog, the store dialog and the list loading all share
        // this view model instance.
        gameViewModel = GameViewModel(httpManager, this)
    }

    override fun init() {
        super.init()
        //get current member's data
        val memberInfo = User.memberInfo
        // Without member info the greeting keeps its layout text.
        if (memberInfo != null) {
            dataBind.tvHelloName.text =
                String.format(getString(R.string.member_name_hi), memberInfo.results.member_info.name)
        }
        EventHelper.click(
            this,
            dataBind.imgLeft,
            dataBind.btnHistory,
            dataBind.btnPrizes,
            dataBind.imgSelectChainStore,
            dataBind.tvStoreName
        )
        checkNetworkToInit()
    }

    /**
     * When offline, shows a dialog that can be dismissed either way and marks isInitConnected
     * false, so its buttons either retry this method or close the screen.
     */
    fun checkNetworkToInit() {
        //check network
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(thisActivity, this, getString(R.string.network_error_title),
                getString(R.string.network_error_content), true)
            isInitConnected = false
        } else {
            isInitConnected = true
            //get start chain store
            val poorPerformanceDataSave = PoorPerformanceDataSave(this, "brand_list")
            // Brand list cached under "brand_list"; the first entry whose code equals the cached
            // "chain_store_code" supplies the store name, and with no match or a null name nothing
            // is pushed to the view model.
            val data = poorPerformanceDataSave.getDataList("brand_list", BrandInfo::class.java)
            val iterator: Iterator<BrandInfo> = data.iterator()
            while (iterator.hasNext()) {
                val brandInfo = iterator.next()
                if (brandInfo.code == SharePreManager.getInstance(thisActivity)
                        .getCacheModule("chain_store_code")
                ) {
                    val name = brandInfo.name
                    if (name != null)
                        gameViewModel.setSelectChainStoreName(name)
                    break
                }
            }
            // LiveData delivers its current value once the activity is active, so a name set just
            // above also triggers the first load; every later change made through the store dialog
            // reloads the list.
            gameViewModel.chainStoreName.observe(this) {
                dataBind.tvStoreName.text = it
                dataList.clear()
                callGameListApi()
            }
            //set rv Divider
            with(RecyclerViewDivider.with(thisActivity).color(ContextCompat.getColor(thisActivity, R.color.blue_dark_bg)).size(ViewUtil.dpToPx(16)).build()) {
                this.addTo(dataBind.rvGames)
            }
        }
    }

    override fun onClick(v: View?) {
        // Each branch returns early when Tools.isFastClick reports a repeat for its key; the store
        // icon and the store name share one key.
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) {
                    return
                }
                finish()
            }

            R.id.img_select_chain_store, R.id.tv_store_name -> {
                if (Tools.isFastClick("img_select_chain_store")) {
                    return
                }
                // The dialog gets the view model so a selection can update chainStoreName, which
                // triggers the reload observed in checkNetworkToInit.
                chainStoreDialog.setGameViewModel(gameViewModel)
                chainStoreDialog.show(supportFragmentManager, "chainStoreDialog")
            }

            R.id.btn_history -> {
                if (Tools.isFastClick("btn_history")) {
                    return
                }
                val dialog: BaseDialogFragment<DialogGameHistoryBinding> = GameHistoryDialog(gameViewModel)
                dialog.show(supportFragmentManager, "gameHistoryDialog")
            }

            R.id.btn_prizes -> {
                if (Tools.isFastClick("btn_prizes")) {
                    return
                }
                val dialog: BaseDialogFragment<DialogMyPrizeBinding> = MyPrizeDialog(gameViewModel)
                dialog.show(supportFragmentManager, "myPrizeDialog")
            }
        }
    }

    /**
     * Adds a new observer to the LiveData from getGameListApiLiveData on every call. The result
     * map must hold a GameSearchModel under "game_search" and a PointCardModel under "point_card",
     * or the casts throw. A failed part shows its RM message while the other part still fills the
     * list; for example, 3 games with RC 1 and point cards with RC 0 give an error dialog plus a
     * list of 3 games.
     */
    fun callGameListApi() {
        gameViewModel.getGameListApiLiveData().observe(this, object : Observer<Map<String, Any>> {
            override fun onChanged(resultMap: Map<String, Any>) {
                val gameModel = resultMap["game_search"] as GameSearchModel
                val pointCardModel = resultMap["point_card"] as PointCardModel

                //GameListApi
                if (gameModel.rcrm.RC == 1) {
                    // Games with RC 1 but an empty game_list add no rows and raise no dialog.
                    if (!gameModel.results.game_list.isEmpty()) {
                        for (d in gameModel.results.game_list) {
                            var model = AllGameListModel()
                            model.listType = Config.TYPE_GAME_SEARCH
                            model.gameId = d.id
                            model.gameMbid = d.mbid
                            model.gameType = d.type
                            model.gameActName = d.actName
                            model.gameBegindate = d.begindate
                            model.gameEnddate = d.enddate
                            model.gameBrief = d.brief
                            model.gamePersonNum = d.personNum
                            model.gamePersonMaxTimes = d.personMaxTimes
                            model.gameDayMaxTimes = d.dayMaxTimes
                            model.gameUsePoint = d.use_point
                            model.gameBackgrImg = d.backgrImg
                            model.gameQualification = d.Qualification
                            model.gameIsContinue = d.IsContinue
                            model.gameDayMaxCount = d.DayMaxCount
                            dataList.add(model)
                        }
                    }
                } else {
                    CustomTools.showCustomDialog(thisActivity, this@GamesActivity, gameModel.rcrm.RM, "", false)
                }
                //pointCardListApi
                if (pointCardModel.rcrm.RC == 1) {
                    if (!pointCardModel.results.pointcard_event_list.isEmpty()) {
                        for (d in pointCardModel.results.pointcard_event_list) {
                            var model = AllGameListModel()
                            model.listType = Config.TYPE_POINT_CARD
                            model.cardBrandId = d.brand_id
                            // The content and the feature card image are stored with toString. The
                            // detail image URL falls back to an empty string, while the other two
                            // images keep their url as is; image objects that are absent leave the
                            // model defaults.
                            model.cardContent = d.content.toString()
                            model.cardEventEndDateTime = d.event_end_datetime
                            model.cardEventStartDateTime = d.event_start_datetime
                            model.cardFeatureCardImage = d.feature_card_image.toString()
                            d.feature_detail_image?.let { model.cardFeatureDetailImage = it.url ?: "" }
                            d.feature_image?.let { model.cardFeatureImage = it.url }
                            d.feature_image_small?.let { model.cardFeatureImageSmall = it.url }
                            model.cardId = d.id
                            model.cardMaxPoints = d.max_points
                            model.cardRedeemEndDateTime = d.redeem_end_datetime
                            model.cardRedeemStartDateTime = d.redeem_start_datetime
                            model.cardTitle = d.title
                            model.cardType = d.type
                            dataList.add(model)
                        }
                    }
                } else {
                    CustomTools.showCustomDialog(thisActivity, this@GamesActivity, pointCardModel.rcrm.RM, "", false)
                }
                //show rv
                dataBind.layoutEmpty.visibility = View.GONE
                dataBind.rvGames.visibility = View.GONE
                if (dataList.size == 0) {
                    dataBind.layoutEmpty.visibility = View.VISIBLE
                } else {
                    dataBind.rvGames.visibility = View.VISIBLE
                }

                // A new adapter and a new two-column vertical layout manager are built on every
                // result instead of updating the old ones.
                gamesAdapter = GamesAdapter(thisActivity, dataList)
                gamesAdapter.setOnGameListener(this@GamesActivity)
                val gridLayoutManager = GridLayoutManager(thisActivity, 2, RecyclerView.VERTICAL, false)
                dataBind.rvGames.layoutManager = gridLayoutManager
                dataBind.rvGames.adapter = gamesAdapter
            }
        })
    }

    /**
     * Handles OK for every custom dialog this screen shows. It first retries the start-up only if
     * the network check failed, then, if a spend prompt was pending, opens the game when
     * Config.getGamesUrl returns a non-empty URL.
     */
    override fun customDialogOk() {
        //check network to init
        if (!isInitConnected) {
            checkNetworkToInit()
        }

        if (isToPlay) {
            //go to web games
            if (Config.getGamesUrl(thisActivity.baseContext, clickedData) != "") {
                CustomTools.openBrowserInside(thisActivity, Config.getGamesUrl(thisActivity.baseContext, clickedData), "", "", true)
                isToPlay = false
            }
        }
    }

    /**
     * Cancelling the network error leaves the screen; in every case a pending game launch is
     * dropped.
     */
    override fun customDialogCancel() {
        //check network to init
        if (!isInitConnected) {
            finish()
        }
        isToPlay = false
    }

    /**
     * Commas are stripped before parsing, so "1,200" becomes "1200" and 1200f is passed for the
     * unit text. Only the exact text "0" counts as free and opens the game at once; any other
     * value asks for confirmation, which customDialogOk completes.
     */
    override fun onGameClicked(data: AllGameListModel, pos: Int) {
        isToPlay = true
        clickedData = data
        val point = data.gameUsePoint.toString().replace(",", "")
        val unit = CustomTools.getPointsUnit(point.toFloat())

        //if free, go to continue game
        if (point == "0") {
            if (Config.getGamesUrl(thisActivity.baseContext, clickedData) != "") {
                CustomTools.openBrowserInside(thisActivity, Config.getGamesUrl(thisActivity.baseContext, clickedData), "", "", true)
                isToPlay = false
            }
            return
        }

        //show dialog ask
        CustomTools.showCustomDialog(thisActivity, this, getString(R.string.spend_points_title),
            String.format(getString(R.string.spend_points_content), point, unit), true)
    }

    override fun onPointCardClicked(data: AllGameListModel, pos: Int) {
        callCardDetailApi(data)
    }

    /**
     * Offline it shows only a toast and sends nothing. Otherwise it builds two JSON requests for
     * the same event id, both with channel 1 and one shared Credential that has the member token
     * and an empty device id.
     */
    fun callCardDetailApi(pointData: AllGameListModel) {
        //check network
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }

        val posCard = PointCardDetailRequestModel()
        val credential = Credential()
        posCard.pointcard_event_id = pointData.cardId
        posCard.channel = 1
        credential.memberAccessToken = User.getMemberToken(baseContext)
        credential.deviceUuid = ""
        posCard.credential = credential
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        var requestBody = RequestBody.create(JSON, Gson().toJson(posCard))
        val api = ApiPointCardDetail(requestBody)


        val posGift = SearchGiftRequestModel()
        posGift.pointcard_event_id = pointData.cardId
        posGift.channel = 1
        // Only the gift search asks for full content.
        posGift.isFull_content = true
        posGift.credential = credential
        val JSONGift = "application/json; charset=utf-8".toMediaTypeOrNull()
        var requestBodyGift = RequestBody.create(JSONGift, Gson().toJson(posGift))
        val apiGift = ApiSearchGift(requestBodyGift)


        val mapMultiApi = HashMap<String, Any>()
        mapMultiApi["search_gift"] = apiGift
        mapMultiApi["card_detail"] = api

        // Adds a new observer on each call. The map sent to the view model is keyed by name, but
        // the result is keyed by the same ApiSearchGift and ApiPointCardDetail instances, so they
        // are looked up by those objects.
        gameViewModel.getCardDetailApiLiveData(mapMultiApi).observe(this, object : Observer<HashMap<BaseApi, Any>> {
            override fun onChanged(resultMap: HashMap<BaseApi, Any>) {
                val giftModel = resultMap[apiGift]         as SearchGiftModel
                val cardModel = resultMap[api]             as PointCardDetailModel

                // Opens the detail screen only when both the gift search and the card detail
                // succeed and the first gift section holds a gift.
                if (giftModel.rcrm.RC == 1 && cardModel.rcrm.RC == 1
                    && giftModel.results.pointcard_gift_section.firstOrNull()?.pointcard_gift?.isNotEmpty() == true) {
                    val intent = Intent(thisActivity, DiamondCollectActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtra("point_card_data", pointData)
                    // Joins get_gift_points with a trailing comma; for example, [100, 200] becomes
                    // "100,200,".
                    var allPoints = StringBuilder()
                    for (p in cardModel.results.get_gift_points) {
                        allPoints.append(p)
                        allPoints.append(",")
                    }
                    bundle.putString("get_gift_points", allPoints.toString())
                    bundle.putInt("current_points", cardModel.results.current_points)
                    bundle.putInt("max_points", cardModel.results.max_points)
                    // Redeem points, the gift id and the redeem button state all come from the
                    // first gift of the first section, which the condition above guarantees
                    // exists.
                    bundle.putInt("redeem_points", giftModel.results.pointcard_gift_section[0].pointcard_gift[0].redeem_points.toInt())
                    bundle.putString("gift_id", giftModel.results.pointcard_gift_section[0].pointcard_gift[0].id)
                    // Passes the store name currently shown, which reflects the latest
                    // chainStoreName value.
                    bundle.putString("chain_store_name", dataBind.tvStoreName.text.toString())
                    bundle.putBoolean("redeem_button_enable", giftModel.results.pointcard_gift_section[0].pointcard_gift[0].redeem_button_enable)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
                } else {
                    // The card detail's message when it failed, else the gift search's.
                    val message = if (cardModel.rcrm.RC != 1) cardModel.rcrm.RM else giftModel.rcrm.RM
                    CustomTools.showCustomDialog(thisActivity, this@GamesActivity, message, "", false)
                }
            }
        })
    }

    /**
     * The reverse slide animation applies to every close, including the back icon and the cancel
     * after a network error.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

}
