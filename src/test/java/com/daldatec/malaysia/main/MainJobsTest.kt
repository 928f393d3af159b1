/*
 * Starts MainActivity as the launcher does, against the test backend, and checks start-up, Home,
 * the mall choice, the member QR, the member tab and sign-out. Members are signed in by posting
 * the login call and storing the token and password before launch. Most tests call start, which
 * waits until Home's banners are in; the looper is then idled and polled through waitUntil while
 * the screens answer. The controller is kept in a field so that tests can move the activity
 * through the background and back, and close tears it down after each test.
 */
package com.daldatec.malaysia.main

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.batch.android.Batch
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.dialog.ChainStoreDialog
import com.daldatec.malaysia.dialog.CommonDetailDialog
import com.daldatec.malaysia.dialog.CountdownDialog
import com.daldatec.malaysia.member.Members
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.voucher.Vouchers
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ms.banner.Banner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.simple.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The launcher against the stand-in: start-up, Home (J2, J12), the mall choice (J1) and the member QR (J11). */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    companion object {
        /** Before the Application starts: its ApiConfig reads the host setting once. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the property starts the backend before the Application is created for the
            // first test.
            TestBackend.backend
        }

        /**
         * Mobile numbers of three seeded members; each sign-in pairs one with its own password.
         */
        const val AISYAH = "60123456789"
        const val TAN = "60198765432"
        const val RAJ = "60111222333"
    }

    /**
     * Set only by launch; it stays null in tests that never start the activity.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun installedBefore() {
        // Runs before every test; aFirstStartSignsOutWhateverTokenIsStored then clears
        // Config.NOT_FIRST_INSTALL itself to get a first start.
        Members.installedBefore(app)
    }

    @After
    fun close() {
        // Safe calls skip the teardown when no activity was launched.
        controller?.pause()?.stop()?.destroy()
    }

    /** The app as the launcher starts it. */
    private fun launch(): MainActivity {
        // The launch intent from the package manager gives MainActivity the same intent that a
        // launcher tap would.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** The app as the launcher starts it, once its Home banners are in. */
    private fun start(): MainActivity {
        val main = launch()
        // Home's banners are the last start-up data the tests rely on, so start returns only once
        // they are there.
        waitUntil("the Home banners") { main.homeFragment.bannerData.isNotEmpty() }
        return main
    }

    /**
     * A call to the stand-in the app talks to: the host setting. (A test class in another Robolectric
     * sandbox starts its own stand-in and points the setting at it.)
     */
    private fun post(path: String, body: JsonObject): JsonObject {
        // Sends synchronously on the test thread and parses the reply with Gson; use closes the
        // response.
        val request = Request.Builder().url(JniTools.host + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs Aisyah in through member/signin/login and stores what LoginFragment stores. */
    private fun signIn(mobile: String = AISYAH, password: String = "password123") {
        // Encrypts the mobile and the password with the key and algorithm the login call expects.
        val enc = { s: String -> Crypt.encrypt(JniTools.aesKey, JniTools.algo, s).toString() }
        val reply = post("member/signin/login", JsonObject().apply {
            addProperty("login_type", "1"); addProperty("account", enc(mobile)); addProperty("password", enc(password))
        })
        User.setPassword(app, password)
        // The token from results.member_access_token is stored for the app's later requests; a
        // reply without it throws here.
        User.setMemberToken(app, reply.getAsJsonObject("results").get("member_access_token").asString)
    }

    /**
     * Polls for up to 100 rounds, each running the main looper's due tasks and then sleeping 50
     * ms, about 5 s in all. The final assertion checks the condition once more, so a state reached
     * in the last round still passes.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /**
     * Reads Home's banner data, not the views, so it can be compared before the pages are drawn.
     */
    private fun banners(main: MainActivity) = main.homeFragment.bannerData.map { it.title }

    private fun cardName(main: MainActivity) = main.homeFragment.itemHomeVipCardBinding.txtCardName.text.toString()

    /** The list's rows, laid out one by one. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).mapNotNull { position ->
        list.scrollToPosition(position)
        // Measuring and laying out at 1080×1920 after each scroll binds a holder for that
        // position; positions still without one are dropped by mapNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun startShowsTheHomeTabWithTheMallsBannersAndTheLogInButtons() {
        val main = start()

        // Start-up leaves the pager on the Home tab.
        assertEquals(MainActivity.TAB_HOME, main.dataBind.viewPager.currentItem)
        assertEquals("DaldaTec Mall", main.dataBind.tvStoreName.text.toString())
        // DaldaTec Mall's online stories, the sticky one first
        assertEquals(listOf("Merdeka Month Celebration", "New Dining Wing Opens"), banners(main))
        // The banner frame's first child is the Banner, whose first child is its ViewPager; two
        // pages match the two banners.
        val banner = main.homeFragment.layoutHomeHeaderBinding.layoutBannerFrame.getChildAt(0) as Banner
        assertEquals(2, (banner.getChildAt(0) as ViewPager).adapter!!.count)
        assertEquals(View.VISIBLE, main.homeFragment.layoutHomeHeaderBinding.layoutLogIn.visibility)
        // The splash dialog is removed once Home's data is in.
        assertFalse("the splash is gone", main.splashDialog.isAdded)
    }

    @Test
    fun signedInTheHomeCardShowsTheMembersNameAndPoints() {
        signIn()
        val main = start()

        // The expected figure comes from Vouchers.points. The card text, User.memberPoints and the
        // member figures must all match it.
        val points = Vouchers.points(app)
        waitUntil("the member's points") { main.homeFragment.itemHomeVipCardBinding.tvPoints.text.toString() == points }
        assertEquals("Hi, Aisyah Rahman", cardName(main))
        assertEquals("Points", main.homeFragment.itemHomeVipCardBinding.points.text.toString())
        // A signed-in member sees no log-in buttons.
        assertEquals(View.GONE, main.homeFragment.layoutHomeHeaderBinding.layoutLogIn.visibility)
        assertEquals(points, User.memberPoints)
    }

    @Test
    fun aVoucherGotForPointsShowsInThePointsAndTheCountOnReturn() {
        signIn(TAN, "secret888")
        val main = start()
        // Both the points model and the voucher count must be loaded before the count is taken as
        // the baseline.
        waitUntil("the member's figures") { main.memberFragment.bonusModel != null && main.memberFragment.myVoucherNumber != null }
        val count = main.memberFragment.myVoucherNumber!!
        // The app is sent to the background before the exchange, so only the return can show the
        // new figures.
        controller!!.pause().stop()
        // what VoucherDetailActivity's "Get voucher" sends: RM20 Fashion Voucher, for 500 points
        val got = post("coupon/exchange", Vouchers.credential(app).apply { addProperty("coupon_id", "1002") })
        // The whole reply is the failure message, so a refused exchange shows why.
        assertEquals(got.toString(), 1, got.getAsJsonObject("rcrm").get("RC").asInt)
        controller!!.restart().resume()

        val points = Vouchers.points(app)
        waitUntil("the new points on Home") { main.homeFragment.itemHomeVipCardBinding.tvPoints.text.toString() == points }
        assertEquals(points, User.memberPoints)
        assertEquals(points, main.memberFragment.bonusModel!!.results.bonus_summary_info.total_points)
        // One voucher got raises the count by one on both Home and the member tab.
        assertEquals((count + 1).toString(), main.homeFragment.itemHomeVipCardBinding.tvVouchers.text.toString())
        assertEquals(count + 1, main.memberFragment.myVoucherNumber)
    }

    @Test
    fun aSignedInStartSendsThisDevicesPushTokenWithTheMembersMalls() {
        signIn(RAJ, "welcome2024")
        // the malls the member switched on, from another device
        post("push/add_member_token", JsonObject().apply {
            // The member's token is registered for another device with mall 0102, so the backend
            // already holds a mall list before this start.
            addProperty("member_access_token", User.getMemberToken(app)); addProperty("push_token", "another-device")
            add("brand_id", JsonArray().apply { add("0102") })
        })
        start()

        // The start must replace the stored push token with this device's Batch installation ID.
        waitUntil("this device's push token") { TestBackend.backend.pushToken(RAJ) == Batch.User.getInstallationID() }
        val setting = post("push/push_setting", JsonObject().apply { addProperty("member_access_token", User.getMemberToken(app)) })
        // The mall list set from the other device is still 0102 after this device's token is sent.
        assertEquals(listOf("0102"), setting.getAsJsonObject("results").getAsJsonArray("brand_id").map { it.asString })
    }

    @Test
    fun aFirstStartSignsOutWhateverTokenIsStored() {
        signIn()
        // Clearing NOT_FIRST_INSTALL makes this start behave as the first one after install.
        SharePreManager.getInstance(app).setCacheModule(Config.NOT_FIRST_INSTALL, null)
        val main = start()

        // The stored token is cleared to the empty string and Home offers the log-in buttons
        // again.
        assertEquals("", User.getMemberToken(main))
        assertEquals(View.VISIBLE, main.homeFragment.layoutHomeHeaderBinding.layoutLogIn.visibility)
    }

    @Test
    fun pickingAnotherMallChangesTheStoreNameAndTheBanners() {
        val main = start()

        // the malls come with the start data, on their own
        waitUntil("the malls") { PoorPerformanceDataSave(main, Config.BRAND_LIST).getDataList(Config.BRAND_LIST, BrandInfo::class.java).isNotEmpty() }
        // Opens the chain store dialog; the idle lets its fragment transaction run so that
        // findFragmentByTag finds it.
        main.dataBind.llChain.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("chainStoreDialog") as ChainStoreDialog
        // rows lays out each position, so a mall past the first screen is found as well; rows
        // without a store name are skipped through the safe call.
        val mop = rows(dialog.binding.rvChainStore).first { it.findViewById<TextView>(R.id.tv_store_name)?.text == "MOP / Mitsui Outlet Park" }
        mop.performClick()

        waitUntil("MOP's banners") { banners(main) == listOf("Mega Outlet Sale", "Free Shuttle from KLIA") }
        assertEquals("MOP / Mitsui Outlet Park", main.dataBind.tvStoreName.text.toString())
        // The choice is stored as code 0102 under CHAIN_STORE_CODE.
        assertEquals("0102", SharePreManager.getInstance(main).getCacheModule(Config.CHAIN_STORE_CODE))
    }

    @Test
    fun aMallPickedOnAnotherScreenShowsOnReturn() {
        val main = start()
        // The stored mall is changed while the activity is paused, so only the resume can pick it
        // up.
        controller!!.pause()
        // what the chain store dialog of My Vouchers or Games stores
        SharePreManager.getInstance(main).setCacheModule(Config.CHAIN_STORE_CODE, "0102")
        controller!!.resume()

        waitUntil("MOP's banners") { banners(main) == listOf("Mega Outlet Sale", "Free Shuttle from KLIA") }
        assertEquals("MOP / Mitsui Outlet Park", main.dataBind.tvStoreName.text.toString())
    }

    @Test
    fun theCardsQrButtonShowsTheCardNumber() {
        signIn()
        val main = start()
        // Waits for both the card number and the member's name, so the QR opens with loaded data.
        waitUntil("the card number") { User.cardNumber == "DT0000100001" && cardName(main) == "Hi, Aisyah Rahman" }

        main.homeFragment.itemHomeVipCardBinding.btnQr.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The QR dialog lives in Home's child fragment manager under the tag countdownDialog.
        val dialog = main.homeFragment.childFragmentManager.findFragmentByTag("countdownDialog") as CountdownDialog
        assertEquals("DT0000100001", dialog.binding.tvBarCode.text.toString())
        // Both the QR image and the barcode image were drawn.
        assertNotNull(dialog.binding.qrCodeView.drawable)
        assertNotNull(dialog.binding.barCodeView.drawable)
    }

    @Test
    fun theQrCountdownRunsOnInTheBackgroundAndEndsThere() {
        signIn()
        val main = start()
        waitUntil("the card number") { User.cardNumber == "DT0000100001" }
        main.homeFragment.itemHomeVipCardBinding.btnQr.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.homeFragment.childFragmentManager.findFragmentByTag("countdownDialog") as CountdownDialog
        // Moves the looper clock 10 s on, so the countdown has shown a value other than its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val left = dialog.binding.tvCountDown.text.toString()

        // Home and back: the minute goes on
        controller!!.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(left, dialog.binding.tvCountDown.text.toString())

        // Home until the minute is over: the QR closes there
        controller!!.pause().stop()
        // 10 s plus 55 s puts the clock 65 s past opening, beyond the minute, while the activity
        // is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55))
        controller!!.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog was removed while the activity was in the background.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun scrollingTheHomeNewsShowsAnEventDateOnlyOnTheNewsThatHaveOne() {
        signIn()
        val main = start()
        val list = main.homeFragment.binding.rvHome
        // More than ten items, so the 300 px tall list below must recycle holders while it
        // scrolls.
        waitUntil("the Home news") { list.adapter!!.itemCount > 10 }
        // down the grid on a short screen, so later rows take the holders of rows gone by
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        val shown = mutableSetOf<Pair<String, String>>()
        // Fifteen scrolls of 100 px, 1500 px in all, collecting every news row seen along the way.
        repeat(15) {
            // Only rows with a tv_summary view are news rows; other children are skipped.
            for (row in (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_summary) != null }) {
                shown += row.findViewById<TextView>(R.id.tv_name).text.toString() to row.findViewById<TextView>(R.id.tv_summary).text.toString()
            }
            list.scrollBy(0, 100)
        }
        // Only one news item has a non-empty date. A reused holder still showing an earlier row's
        // date would add a second pair and fail this.
        assertEquals(setOf("Weekend Bazaar" to "This Sat-Sun"), shown.filter { it.second.isNotEmpty() }.toSet())
    }

    @Test
    fun aCoverStoryShowsItsOnlineDate() {
        val main = start()
        // Same path as in the start test: the frame's Banner, then its page container.
        val banner = main.homeFragment.layoutHomeHeaderBinding.layoutBannerFrame.getChildAt(0) as Banner
        val pages = banner.getChildAt(0) as ViewGroup
        // Pages are added after the banner data, so they are waited for separately.
        waitUntil("the banner pages") { pages.childCount > 0 }

        // the sticky story, 301, has no redirect: it opens in the detail dialog
        (0 until pages.childCount).map { pages.getChildAt(it) }.first { it.tag.toString().contains("story/301") }.performClick()
        // Lets the dialog's fragment transaction run before the lookup.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = main.homeFragment.childFragmentManager.findFragmentByTag("coverStoryDetailDialog") as CommonDetailDialog
        assertEquals("Merdeka Month Celebration", dialog.binding.tvCoverTitle.text.toString())
        // The expected online date is five days before the test's own today, day first, as two
        // digits with a four-digit year.
        val onlineDay = LocalDate.now().minusDays(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(onlineDay, dialog.binding.tvCoverDate.text.toString())
    }

    @Test
    fun theMemberTabAsksAGuestToSignInAndTheSignInLeadsHomeWithTheCard() {
        val main = start()

        // A guest tapping the member tab is sent to SignActivity for a result instead of switching
        // tabs.
        main.dataBind.rbMember.performClick()
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(SignActivity::class.java.name, forResult.intent.component!!.className)
        // The request code is FUNC_MAIN_PAGE, and the pager stays on Home with its button checked.
        assertEquals(Config.FUNC_MAIN_PAGE, forResult.requestCode)
        assertEquals(MainActivity.TAB_HOME, main.dataBind.viewPager.currentItem)
        assertTrue(main.dataBind.rbHome.isChecked)

        // what LoginFragment does: store the token, answer RESULT_OK with to_home
        signIn()
        // Delivers RESULT_OK with KEY_TO_HOME set to MainActivity's result handling, as the
        // sign-in screen would on success.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, Intent().putExtra(Config.KEY_TO_HOME, true))
        waitUntil("the member's card") { User.memberInfo != null && cardName(main) == "Hi, Aisyah Rahman" }
        // After the sign-in the app stays on, or returns to, the Home tab.
        assertEquals(MainActivity.TAB_HOME, main.dataBind.viewPager.currentItem)
    }

    @Test
    fun offlineTheSplashOffersARetryThatLoadsOnceOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The current network info is kept so that it can be restored for the retry.
        val online = connectivity.activeNetworkInfo
        // With no active network the start fails, and the splash shows its retry layout.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val main = launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.splashDialog.binding.layoutRetry.visibility)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The retry must load everything once the network is back: the banners arrive and the
        // splash goes.
        main.splashDialog.binding.btnRetry.performClick()
        waitUntil("the Home banners") { main.homeFragment.bannerData.isNotEmpty() }
        assertFalse("the splash is gone", main.splashDialog.isAdded)
    }

    @Test
    fun aSignOutFromTheMemberTabLeadsHomeAsAGuest() {
        signIn()
        val main = start()
        waitUntil("the member's card") { cardName(main) == "Hi, Aisyah Rahman" }
        // Switches straight to the member tab, since the member is signed in.
        main.showTab(MainActivity.TAB_MEMBER)
        assertEquals(MainActivity.TAB_MEMBER, main.dataBind.viewPager.currentItem)

        // what MemberFragment does once the sign-out (unbind) succeeds
        User.userSignOut(main)
        // Posts 2 under the tag change_tab on the default EventBus, as the member tab does after
        // its sign-out.
        EventBus.getDefault().post(2, "change_tab")
        shadowOf(Looper.getMainLooper()).idle()

        // The pager returns to Home, which offers the log-in buttons again.
        assertEquals(MainActivity.TAB_HOME, main.dataBind.viewPager.currentItem)
        assertEquals(View.VISIBLE, main.homeFragment.layoutHomeHeaderBinding.layoutLogIn.visibility)
    }
}
