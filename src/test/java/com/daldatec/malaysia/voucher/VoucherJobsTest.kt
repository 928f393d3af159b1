/*
 * Exercises the voucher list, voucher detail and My vouchers screens with Robolectric; all of them
 * talk to TestBackend over HTTP. Before each test, setUp restarts the app through
 * Vouchers.startApp, builds a bare VoucherHostActivity and signs in with Vouchers.signIn, which
 * stores the token, the points and mall code "0101". Screens are reached as the app reaches them:
 * rows are tapped with tapRow, the started intent is taken from the launching activity's shadow
 * and built with Robolectric, and each confirmation is a CustomDialog whose title is checked
 * before its OK is tapped. Vouchers.post reads or changes backend state directly, so points and
 * voucher lists can be compared before and after.
 */
package com.daldatec.malaysia.voucher

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.Swipe
import com.daldatec.malaysia.activity.MyVouchersActivity
import com.daldatec.malaysia.activity.VoucherDetailActivity
import com.daldatec.malaysia.adapter.voucher.MyVoucherAdapter
import com.daldatec.malaysia.adapter.voucher.VoucherHistoryAdapter
import com.daldatec.malaysia.dialog.CountdownDialog
import com.daldatec.malaysia.fragment.VoucherFragment
import com.daldatec.malaysia.news.MainSetup
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.voucher.Vouchers.dialogTitle
import com.daldatec.malaysia.voucher.Vouchers.idle
import com.daldatec.malaysia.voucher.Vouchers.points
import com.daldatec.malaysia.voucher.Vouchers.signIn
import com.daldatec.malaysia.voucher.Vouchers.started
import com.daldatec.malaysia.voucher.Vouchers.tapDialogOk
import com.daldatec.malaysia.voucher.Vouchers.tapRow
import com.daldatec.malaysia.voucher.Vouchers.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J8 to J10 against the stand-in, signed in as Aisyah (2,130 points), mall 0101. */
@RunWith(RobolectricTestRunner::class)
class VoucherJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only reads the backend so it exists before the first test; the value is not used.
            com.daldatec.malaysia.TestBackend.backend
        }
    }

    private lateinit var host: VoucherHostActivity

    @Before
    fun setUp() {
        Vouchers.startApp()
        // setup() runs create, start, resume and visible, so fragments added to this host are laid
        // out and shown.
        host = Robolectric.buildActivity(VoucherHostActivity::class.java).setup().get()
        // Every test begins signed in, with mall code "0101" cached.
        signIn(host)
    }

    /**
     * Turns a points string such as "2,130" into 2130, so differences can be computed.
     */
    private fun int(points: String) = points.replace(",", "").toInt()

    /** The Voucher tab as MainActivity shows it after sign-in: setVoucherSort with the categories. */
    private fun voucherTab(): VoucherFragment {
        val fragment = VoucherFragment()
        // commitNow attaches the fragment synchronously, so its binding can be used on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The categories are fetched from the backend here and passed in, as the class doc
        // describes MainActivity doing after sign-in.
        fragment.setVoucherSort(Vouchers.category())
        return fragment
    }

    private fun myVouchers(): MyVouchersActivity =
        Robolectric.buildActivity(MyVouchersActivity::class.java, Intent(host, MyVouchersActivity::class.java)).setup().get()

    private fun myVoucherTitles(screen: MyVouchersActivity) =
        (screen.myVoucherFragment.binding.rvMyVoucher.adapter as? MyVoucherAdapter)?.dataList?.map { it.title } ?: emptyList()

    @Test
    fun gettingAPointsVoucherTakesItsPointsAndPutsItInMyVouchers() {
        val before = int(points(host))
        val tab = voucherTab()
        tapRow(tab.binding.rvVoucher, "RM50 Cinema Voucher")
        val detail = started(host, VoucherDetailActivity::class.java)

        detail.dataBind.btnGetVoucher.performClick()
        // The first dialog asks to confirm spending points; its OK sends the exchange.
        assertEquals(host.getString(R.string.use_points_title), dialogTitle())
        tapDialogOk()
        // The result dialog appears only after the backend answers, so the test polls for its
        // title.
        waitUntil("the exchange result") { dialogTitle() == host.getString(R.string.voucher_get_title) }
        tapDialogOk()

        // This voucher costs 1200 points; for example, 2,130 before leaves 930.
        assertEquals(before - 1200, int(points(host)))
        // Confirming the result opens My vouchers from the detail screen.
        val screen = started(detail, MyVouchersActivity::class.java)
        waitUntil("the voucher in My vouchers") { "RM50 Cinema Voucher" in myVoucherTitles(screen) }
    }

    @Test
    fun aVoucherDearerThanThePointsIsRefused() {
        val before = points(host)
        val tab = voucherTab()
        tapRow(tab.binding.rvVoucher, "Premium Spa Package")
        val detail = started(host, VoucherDetailActivity::class.java)

        detail.dataBind.btnGetVoucher.performClick()
        assertEquals(host.getString(R.string.not_enough_points_title), dialogTitle())
        tapDialogOk()
        // Gives any background request time to finish before the looper is drained, so a late
        // change to points or a late activity start would show up below.
        Thread.sleep(300)
        idle()

        assertEquals(before, points(host))
        // Nothing was started from the detail screen.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun myVoucherRowsTakeTheListsWidth() {
        val list = myVouchers().myVoucherFragment.binding.rvMyVoucher
        waitUntil("my vouchers") { "RM20 Fashion Voucher" in Vouchers.titles(list) }
        // Vouchers.titles has laid the list out at 1080 pixels; the first row must span that full
        // width.
        assertEquals(list.width, list.getChildAt(0).width)
    }

    @Test
    fun aCategoryTappedWhileTheListLoadsListsThatCategory() {
        val tab = voucherTab()
        val tabs = tab.binding.rvSort
        // Measures and lays the category strip out by hand at 1080x200, so its child views exist
        // to be found and clicked.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 200)
        (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.btn_voucher_sort) }
            .first { it.text.toString() == "Fashion" }.performClick()

        // The tap comes right after setVoucherSort, with no wait for the first load; the list must
        // settle on exactly these two vouchers, in this order.
        waitUntil("the Fashion vouchers") { Vouchers.titles(tab.binding.rvVoucher) == listOf("RM20 Fashion Voucher", "Sneaker Cleaning") }
    }

    /** Uses the voucher titled title by its code, from My vouchers through the detail screen; returns its id. */
    private fun useByCode(screen: MyVouchersActivity, title: String): String? {
        tapRow(screen.myVoucherFragment.binding.rvMyVoucher, title)
        // My vouchers starts the detail for a result with request code 1002; the test builds that
        // detail itself from the intent.
        val forResult = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1002, forResult.requestCode)
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, forResult.intent).setup().get()

        detail.dataBind.btnUse.performClick()
        idle()
        // btnUse shows this dialog once the looper has run; its redeem button leads to the
        // confirmation checked next.
        val countdown = detail.supportFragmentManager.findFragmentByTag("countdownDialog") as CountdownDialog
        countdown.binding.btnRedeem.performClick()
        assertEquals(host.getString(R.string.use_voucher_check_title), dialogTitle())
        tapDialogOk()
        waitUntil("the redeem result") { dialogTitle() == "Voucher used successfully" }
        tapDialogOk()

        // The detail finishes after success; its result code and intent are handed back to My
        // vouchers as onActivityResult would receive them.
        assertTrue(detail.isFinishing)
        shadowOf(screen).receiveResult(forResult.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // The id is the intent's "voucher_id" extra, or null if the intent lacks it.
        return forResult.intent.getStringExtra("voucher_id")
    }

    private fun history(screen: MyVouchersActivity) =
        (screen.voucherHistoryFragment.binding.rvVoucherHistory.adapter as? VoucherHistoryAdapter)?.dataList

    @Test
    fun usingAVoucherByItsCodeMovesItToHistory() {
        val screen = myVouchers()
        val id = useByCode(screen, "RM20 Fashion Voucher")
        waitUntil("the voucher in history and out of My vouchers") {
            val mine = (screen.myVoucherFragment.binding.rvMyVoucher.adapter as MyVoucherAdapter).dataList
            // Passes only when history holds this id with coupon_states 2 and My vouchers no
            // longer lists it.
            history(screen)?.any { it.id == id && it.coupon_states == 2 } == true && mine.none { it.id == id }
        }
    }

    @Test
    fun swipingToTheHistorySelectsItsTab() {
        val screen = myVouchers()
        // After a swipe to page 1, the history button takes the title color and My vouchers turns
        // gray.
        Swipe.toNextPage(screen.dataBind.viewPager)

        assertEquals(1, screen.dataBind.viewPager.currentItem)
        assertEquals(screen.getColor(R.color.card_title), screen.dataBind.btnVoucherHistory.currentTextColor)
        assertEquals(screen.getColor(R.color.gray_797979), screen.dataBind.btnMyVouchers.currentTextColor)
    }

    @Test
    fun usingTheLastVoucherEmptiesMyVouchersAndFillsAHistoryThatFirstOpenedOffline() {
        // Tan at MOP: his QR voucher was scanned at a counter, and he got an RM30 Outlet Voucher for points
        MainSetup.signIn(host, "60198765432", "secret888")
        SharePreManager.getInstance(host).setCacheModule("chain_store_code", "0102")
        // The member's vouchers are changed directly on the backend before the screen opens: one
        // is used by its code, and voucher 2002 is exchanged.
        Vouchers.post("member/coupon/my_coupon_code", Vouchers.credential(host).apply { addProperty("my_coupon_id", "5004") })
        Vouchers.post("coupon/exchange", Vouchers.credential(host).apply { addProperty("coupon_id", "2002") })
        // create and start run with a network; postCreate and resume then run with no active
        // network; the network comes back before the test goes on.
        val controller = Robolectric.buildActivity(MyVouchersActivity::class.java, Intent(host, MyVouchersActivity::class.java)).create().start()
        val network = controller.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        controller.postCreate(null).resume().visible()
        shadowOf(network).setActiveNetworkInfo(online)
        val screen = controller.get()
        // Because the first load ran offline, history never got an adapter.
        assertNull(history(screen))

        val id = useByCode(screen, "RM30 Outlet Voucher")
        waitUntil("the used voucher in history") { history(screen)?.any { it.id == id && it.coupon_states == 2 } == true }
        waitUntil("the empty My vouchers") { screen.myVoucherFragment.binding.layoutEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun theNetworkRetryOfARedeemDoesNotRedeemWithoutItsConfirmation() {
        // Exchanges voucher 1002 before My vouchers opens.
        Vouchers.post("coupon/exchange", Vouchers.credential(host).apply { addProperty("coupon_id", "1002") })
        val screen = myVouchers()
        tapRow(screen.myVoucherFragment.binding.rvMyVoucher, "RM20 Fashion Voucher")
        val intent = shadowOf(screen).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()
        val network = detail.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = network.activeNetworkInfo

        detail.dataBind.btnUse.performClick()
        // The network drops right after btnUse, so its request fails and the network error dialog
        // appears; the network returns before OK is tapped.
        shadowOf(network).setActiveNetworkInfo(null)
        idle()
        assertEquals(host.getString(R.string.network_error_title), dialogTitle())
        shadowOf(network).setActiveNetworkInfo(online)
        tapDialogOk()
        // Lets the retry that OK triggers reach the backend before the looper is drained.
        Thread.sleep(500)
        idle()

        // The voucher must still be in the backend's usable list, because the countdown and the
        // redeem confirmation were never passed.
        val usable = Vouchers.post("member/coupon/my_coupon_search", Vouchers.credential(host))
            .getAsJsonObject("results").getAsJsonArray("my_coupon_list").map { it.asJsonObject.get("id").asString }
        assertTrue(intent.getStringExtra("voucher_id") in usable)
    }

    @Test
    fun afterAnExpiredSessionTheNextSignInLoadsTheVoucherList() {
        // An invalid token makes the tab's first load fail; the app then signs out, leaving the
        // stored token empty.
        User.setMemberToken(host, "expired")
        val tab = voucherTab()
        waitUntil("the sign-out") { User.getMemberToken(host) == "" }

        signIn(host)
        // After the new sign-in, calling setVoucherSort again must load the list.
        tab.setVoucherSort(Vouchers.category())
        waitUntil("the voucher list") { "RM20 Fashion Voucher" in Vouchers.titles(tab.binding.rvVoucher) }
    }
}
