package com.daldatec.malaysia.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.MainPagerAdapter
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.callback.SplashListener
import com.daldatec.malaysia.databinding.ActivityMainBinding
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCouponSearchModel
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import com.daldatec.malaysia.datamodel.news.search.NewsSearchModel
import com.daldatec.malaysia.dialog.ChainStoreDialog
import com.daldatec.malaysia.dialog.SplashDialog
import com.daldatec.malaysia.fragment.HomeFragment
import com.daldatec.malaysia.fragment.MallFragment
import com.daldatec.malaysia.fragment.MemberFragment
import com.daldatec.malaysia.fragment.NewsFragment
import com.daldatec.malaysia.fragment.VoucherFragment
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.MainViewModel
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The launcher: the store bar, the five tabs and the start-up. Data flows one way, from here into
 * the fragments' setters.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener, SplashListener {

    companion object {
        // Pages of the pager and radio buttons, left to right. "change_tab" posts these indexes:
        // 2 (Home) after a sign-out, 3 (Member) from the Home card's logo.
        const val TAB_MALL = 0
        const val TAB_NEWS = 1
        const val TAB_HOME = 2
        const val TAB_MEMBER = 3
        const val TAB_VOUCHER = 4

        /** The mall shown until the member picks one (the view model's default name is its name). */
        const val DEFAULT_CHAIN_STORE_CODE = "0101"

        /** The MOP mall, listed under its own header in the chain store dialog. */
        const val MOP_CHAIN_STORE_CODE = "0102"
    }

    private lateinit var mainViewModel: MainViewModel
    private lateinit var mainPagerAdapter: MainPagerAdapter
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    val mallFragment: MallFragment by lazy { MallFragment() }
    val newsFragment: NewsFragment by lazy { NewsFragment() }
    val homeFragment: HomeFragment by lazy { HomeFragment() }
    val memberFragment: MemberFragment by lazy { MemberFragment() }
    val voucherFragment: VoucherFragment by lazy { VoucherFragment() }
    val splashDialog: SplashDialog by lazy { SplashDialog() }
    val chainStoreDialog: ChainStoreDialog by lazy { ChainStoreDialog(mainViewModel) }

    /** Set once the start data was first requested. */
    private var isStarted = false

    /**
     * The sign-in state the tabs were last loaded with. A change made elsewhere (sign-in from the
     * Home buttons, sign-out, an expired session) loads them again.
     */
    private var isLoggedIn = false

    /** The chain store code the store's data was last loaded for. */
    private var loadedChainCode: String? = null

    override fun getLayoutId(): Int = R.layout.activity_main
    override val enableSecureFlagOnLowApiDevices: Boolean = true
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean = true

    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        // The logo covers the screen only while the app is shown in recent apps.
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        mainViewModel = MainViewModel(httpManager, thisActivity)
        homeFragment.setMainViewModel(mainViewModel)
        fragmentList.add(mallFragment)
        fragmentList.add(newsFragment)
        fragmentList.add(homeFragment)
        fragmentList.add(memberFragment)
        fragmentList.add(voucherFragment)
        mainPagerAdapter = MainPagerAdapter(this, fragmentList)
        dataBind.viewPager.adapter = mainPagerAdapter
        // Every page stays alive, so the setters below always find the fragments' views.
        dataBind.viewPager.offscreenPageLimit = mainPagerAdapter.count
        dataBind.viewPager.currentItem = TAB_HOME
        dataBind.rbHome.isChecked = true
        dataBind.radioGroup.setOnCheckedChangeListener { _, checkedId -> onTabChecked(checkedId) }
        EventHelper.click(this, dataBind.llChain, dataBind.imgSelectChainStore, dataBind.tvStoreName, dataBind.tvMyVoucher)
    }

    override fun init() {
        super.init()
        EventBus.getDefault().register(this)
        val sharePreManager = SharePreManager.getInstance(thisActivity)
        // A new install starts signed out: the stored credentials are set to (encrypted) empty
        // strings, since a never-written token would not read as empty.
        if (sharePreManager.getCacheModule(Config.NOT_FIRST_INSTALL).isNullOrEmpty()) {
            User.userSignOut(thisActivity)
            sharePreManager.setCacheModule(Config.NOT_FIRST_INSTALL, "1")
        }
        if (sharePreManager.getCacheModule(Config.CHAIN_STORE_CODE).isNullOrEmpty()) {
            sharePreManager.setCacheModule(Config.CHAIN_STORE_CODE, DEFAULT_CHAIN_STORE_CODE)
        }
        showChainStoreName()
        // A store picked in the chain store dialog: show its name and load its data.
        mainViewModel.chainStoreName.observe(this) {
            dataBind.tvStoreName.text = it
            if (loadedChainCode != null && loadedChainCode != chainStoreCode()) {
                loadStoreData()
            }
        }
        splashDialog.setSplashListener(this)
        splashDialog.show(supportFragmentManager, "splashDialog")
        openPushLink(intent)
    }

    override fun initData() {
        super.initData()
        // Posted, so that the splash is on screen (its retry button may be needed) first.
        dataBind.viewPager.post { loadStartData() }
    }

    override fun onResume() {
        super.onResume()
        if (!isStarted) {
            return
        }
        if ((User.getMemberToken(thisActivity) != "") != isLoggedIn) {
            showTab(TAB_HOME)
            loadStartData()
        } else if (loadedChainCode != chainStoreCode()) {
            // A mall picked on another screen (My Vouchers, Games): its name, then its data.
            showChainStoreName()
        } else if (isLoggedIn) {
            // Back from the inbox, say, where reading a notification changes the red dot, or from
            // a voucher got for points, which changes the points and the voucher count.
            loadUnread(User.getMemberToken(thisActivity))
            loadPointsAndVouchers()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            openPushLink(intent)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The push deeplink (Application: extra "link") opens the notification list. */
    private fun openPushLink(intent: Intent) {
        if (intent.getStringExtra(Config.KEY_LINK) != null) {
            gotoActivitySlideRight(NotificationActivity::class.java)
        }
    }

    private fun chainStoreCode(): String? =
        SharePreManager.getInstance(thisActivity).getCacheModule(Config.CHAIN_STORE_CODE)

    /** Shows the cached brand name of the stored chain store code, if the brand list has it. */
    private fun showChainStoreName() {
        val brandList = PoorPerformanceDataSave(thisActivity, Config.BRAND_LIST)
            .getDataList(Config.BRAND_LIST, BrandInfo::class.java)
        for (brandInfo in brandList) {
            if (brandInfo.code == chainStoreCode()) {
                brandInfo.name?.let { mainViewModel.setSelectChainStoreName(it) }
                break
            }
        }
    }

    /**
     * Caches the brands under "brand_list" as the chain store dialog lists them: a DaldaTec header,
     * the DaldaTec malls, a Mitsui Outlet header, MOP, then the footer (its close button). The
     * marker rows have an empty code, so the other readers of the list skip them.
     */
    private fun saveBrandList(brands: List<BrandInfo>) {
        val dataList = mutableListOf(brandMarker("DaldaTecHeader"))
        dataList.addAll(brands.filter { it.code != MOP_CHAIN_STORE_CODE })
        val mopList = brands.filter { it.code == MOP_CHAIN_STORE_CODE }
        if (mopList.isNotEmpty()) {
            dataList.add(brandMarker("MitsuiOutletHeader"))
            dataList.addAll(mopList)
        }
        dataList.add(brandMarker("Footer"))
        PoorPerformanceDataSave(thisActivity, Config.BRAND_LIST).setDataList(Config.BRAND_LIST, dataList)
    }

    private fun brandMarker(name: String) = BrandInfo("", "", listOf(), null, "", null, name, "")

    /** Start-up, retry and every change of the sign-in state. */
    fun loadStartData() {
        if (!Tools.isConnectedToNetwork(thisActivity)) {
            if (splashDialog.isAdded) {
                splashDialog.showRetryBtn()
            } else {
                CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
            }
            return
        }
        isStarted = true
        val wasLoggedIn = isLoggedIn
        isLoggedIn = User.getMemberToken(thisActivity) != ""
        if (isLoggedIn) {
            registerPush()
        }

        mainViewModel.getConfigListLiveData(false).observe(this) { result ->
            if (result.rcrm.RC == 1) {
                PoorPerformanceDataSave(thisActivity, Config.CONFIG_LIST)
                    .setDataList(Config.CONFIG_LIST, result.results.config_info)
                newsFragment.setNewsUrl()
                if (dataBind.viewPager.currentItem == TAB_NEWS) {
                    newsFragment.loadNewsUrl()
                }
            }
        }
        mainViewModel.getBrandLiveData().observe(this) { result ->
            val brands = result.results.brand_info
            if (result.rcrm.RC == 1 && brands != null) {
                saveBrandList(brands)
                showChainStoreName()
            }
        }
        mainViewModel.getCategoryLiveData(false).observe(this) { result ->
            if (result.rcrm.RC == 1) {
                val category = result.results.category
                PoorPerformanceDataSave(thisActivity, Config.CATEGORY).setData(Config.CATEGORY, category)
                mallFragment.setMallFunction(category)
                // The member's news are those of the category just cached.
                if (isLoggedIn) {
                    loadVouchers(category)
                    loadMemberData()
                }
            }
        }
        loadCoverStory()
        if (wasLoggedIn && !isLoggedIn) {
            // Signed out: the Home card and the member's figures go.
            homeFragment.initHomeLayout()
            memberFragment.setDefaultInfo()
        }
    }

    /** The data of the picked store: banners, news and the card, mall services, vouchers, news page. */
    fun loadStoreData() {
        loadCoverStory()
        newsFragment.setNewsUrl()
        newsFragment.loadNewsUrl()
        val category = PoorPerformanceDataSave(thisActivity, Config.CATEGORY).getData(Config.CATEGORY, Category::class.java)
        if (category != null) {
            mallFragment.setMallFunction(category)
            if (isLoggedIn) {
                loadVouchers(category)
            }
        }
        if (isLoggedIn) {
            loadMemberData()
        }
    }

    /** The Home banners of the stored chain store; their arrival ends the splash. */
    private fun loadCoverStory() {
        loadedChainCode = chainStoreCode()
        mainViewModel.getCoverStoryLiveData(true, 1, false).observe(this) { result ->
            if (result.rcrm.RC == 1) {
                homeFragment.setBanner(result.results)
            }
            dismissSplash()
        }
    }

    /** The Voucher tab's list from its first page, for the stored chain store. */
    private fun loadVouchers(category: Category) {
        voucherFragment.offset = 1
        voucherFragment.isHasMore = true
        voucherFragment.dataList = ArrayList()
        voucherFragment.setVoucherSort(category)
    }

    /**
     * The signed-in member's data. Info and news come first: they rebuild the Home list and its
     * card, which the points, voucher count and unread dot then fill.
     */
    private fun loadMemberData() {
        val token = User.getMemberToken(thisActivity)
        mainViewModel.getHomeInfoApiListLiveData(thisActivity).observe(this) { resultMap ->
            val infoModel = resultMap["user_info"] as InfoModel
            val newsModel = resultMap["news"] as NewsSearchModel
            if (infoModel.rcrm.RC == "0") {
                // The session ended (or the password changed elsewhere): continue as a guest.
                User.userSignOut(thisActivity)
                showTab(TAB_HOME)
                loadStartData()
                return@observe
            }
            if (infoModel.rcrm.RC != "1") {
                return@observe
            }
            User.memberInfo = infoModel
            if (newsModel.rcrm.RC == 1) {
                homeFragment.setNewsItem(newsModel.results.toMutableList())
            }
            homeFragment.initHomeLayout()
            homeFragment.setUserInfoData(infoModel)
            memberFragment.setUserInfoData(infoModel)
            loadMemberFigures(token)
        }
    }

    /** Sends this device's push token with the malls the member chose in the push settings. */
    private fun registerPush() {
        val token = User.getMemberToken(thisActivity)
        mainViewModel.postPushSettingLiveData().observe(this) { result ->
            if (result?.rcrm?.rc == "1") {
                mainViewModel.getPushAddMemberLiveData(token, ArrayList(result.results.brand_id ?: listOf()))
            }
        }
    }

    private fun loadMemberFigures(token: String) {
        loadPointsAndVouchers()
        mainViewModel.getCostLiveData(
            token, CustomTools.getRecordStartDate(), Tools.getTodayDateTime("yyyy-MM-dd"), 1, false
        ).observe(this) { result ->
            if (result.rcrm.RC == 1) {
                memberFragment.setCost(result)
            }
        }
        mainViewModel.getCardLiveData(User.getCommonRequestBody(thisActivity), false).observe(this) { result ->
            val cards = result.results?.cards
            if (result.rcrm.RC == "1" && !cards.isNullOrEmpty()) {
                User.cardNumber = cards[0].card_number
            }
        }
        // No screen shows the level; it is requested as the other member figures are.
        mainViewModel.getLevelLiveData(User.getCommonRequestBody(thisActivity), false)
        loadUnread(token)
    }

    /** The member's points and voucher count, on Home and the Member tab. */
    private fun loadPointsAndVouchers() {
        mainViewModel.getBonusCouponLiveData(thisActivity).observe(this) { resultMap ->
            val bonusModel = resultMap["bonus"] as BonusModel
            val couponModel = resultMap["coupon"] as MyCouponSearchModel
            if (bonusModel.rcrm.RC == 1) {
                User.memberPoints = bonusModel.results.bonus_summary_info.total_points
                homeFragment.setBonus(bonusModel)
                memberFragment.setBonus(bonusModel)
            }
            if (couponModel.rcrm.RC == 1) {
                val count = couponModel.results.my_coupon_list?.size ?: 0
                homeFragment.setMyVoucher(count)
                memberFragment.setMyVoucher(count)
            }
        }
    }

    private fun loadUnread(token: String) {
        mainViewModel.getPushUnreadLiveData(token, false).observe(this) { result ->
            result.not_read_count?.toIntOrNull()?.let { homeFragment.setRedDot(it) }
        }
    }

    private fun dismissSplash() {
        if (splashDialog.isAdded) {
            splashDialog.dismissAllowingStateLoss()
        }
    }

    private fun tabButton(tab: Int): RadioButton = when (tab) {
        TAB_MALL -> dataBind.rbMall
        TAB_NEWS -> dataBind.rbNews
        TAB_MEMBER -> dataBind.rbMember
        TAB_VOUCHER -> dataBind.rbVoucher
        else -> dataBind.rbHome
    }

    /** Checks the tab's button; the radio listener then shows it (or asks for a sign-in). */
    fun showTab(tab: Int) {
        tabButton(tab).isChecked = true
    }

    private fun onTabChecked(checkedId: Int) {
        val tab = when (checkedId) {
            R.id.rb_mall -> TAB_MALL
            R.id.rb_news -> TAB_NEWS
            R.id.rb_member -> TAB_MEMBER
            R.id.rb_voucher -> TAB_VOUCHER
            else -> TAB_HOME
        }
        if (tab == dataBind.viewPager.currentItem) {
            return
        }
        // Member and Voucher need a signed-in member: the shown tab stays, and sign-in opens.
        if ((tab == TAB_MEMBER || tab == TAB_VOUCHER) && User.getMemberToken(thisActivity) == "") {
            tabButton(dataBind.viewPager.currentItem).isChecked = true
            openSign()
            return
        }
        dataBind.viewPager.setCurrentItem(tab, false)
        if (tab == TAB_NEWS) {
            newsFragment.loadNewsUrl()
        }
    }

    private fun openSign() {
        startActivityForResult(Intent(thisActivity, SignActivity::class.java), Config.FUNC_MAIN_PAGE)
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // One debounce key for the whole bar, so taps across it open the dialog once.
            R.id.ll_chain, R.id.img_select_chain_store, R.id.tv_store_name -> {
                if (Tools.isFastClick("img_select_chain_store") || chainStoreDialog.isAdded) {
                    return
                }
                chainStoreDialog.show(supportFragmentManager, "chainStoreDialog")
            }

            R.id.tv_my_voucher -> {
                if (Tools.isFastClick("tv_my_voucher")) {
                    return
                }
                if (User.getMemberToken(thisActivity) == "") {
                    openSign()
                    return
                }
                startActivityForResult(Intent(thisActivity, MyVouchersActivity::class.java), Config.FUNC_MAIN_PAGE)
                overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != Config.FUNC_MAIN_PAGE) {
            return
        }
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra(Config.KEY_TO_VOUCHER, false)) {
            // My vouchers' "get more"
            showTab(TAB_VOUCHER)
        } else if (resultCode == RESULT_OK && data != null && data.getBooleanExtra(Config.KEY_TO_HOME, false)) {
            // Sign-in, sign-up or back from the sign screens
            showTab(TAB_HOME)
            loadStartData()
        } else if (User.getMemberToken(thisActivity) != "" && User.memberInfo == null) {
            // A saved profile drops memberInfo: the member's data is loaded again.
            loadStartData()
        }
    }

    @Subscriber(tag = "change_tab")
    fun changeTab(tab: Int) {
        if (isLoggedIn && User.getMemberToken(thisActivity) == "") {
            loadStartData()
        }
        showTab(tab)
    }

    /**
     * Posted when a tab's work is done (a news page, a voucher search) and after a forced sign-out:
     * the splash goes, and a member signed out meanwhile continues as a guest on Home.
     */
    @Subscriber(tag = "main_works_finish")
    fun mainWorksFinish(flag: Int) {
        dismissSplash()
        if (isLoggedIn && User.getMemberToken(thisActivity) == "") {
            showTab(TAB_HOME)
            loadStartData()
        }
    }

    override fun onSplashReady() {
        dismissSplash()
    }

    override fun onConnectedRetry() {
        loadStartData()
    }

    override fun customDialogOk() {}

    override fun customDialogCancel() {}
}
