/*
 * Drives the Member tab of a launched MainActivity under Robolectric against a local HTTP backend,
 * and checks each screen against what the same backend returns when asked directly. Most tests
 * sign in and open the tab through Members.memberTab, tap a button or row, wait for the dialog
 * fragment to have a view, then compare its bound rows with pages fetched by record and allPages.
 * installed resets the stored state before each test and close destroys the launched activities
 * after it, so no sign-in or activity carries over from one test to the next.
 */
package com.daldatec.malaysia.member

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.activity.WebViewActivity
import com.daldatec.malaysia.api.member.ApiBonus
import com.daldatec.malaysia.dialog.CountdownDialog
import com.daldatec.malaysia.dialog.MyPointDialog
import com.daldatec.malaysia.dialog.MyTransactionDialog
import com.daldatec.malaysia.dialog.TermDialog
import com.daldatec.malaysia.fragment.MemberFragment
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.voucher.Vouchers
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J12-J14 and J24-J27 on the Member tab: summary, points, transactions, survey, terms, sign out, delete account. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    companion object {
        /** Before the Application starts: its ApiConfig reads the host setting once. */
        @BeforeClass
        @JvmStatic
        fun setUp() {
            // The value is not kept: reading the property is done only for its side effect, once
            // per class, and JUnit sees this as a static method only through @JvmStatic.
            TestBackend.backend
        }
    }

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the current test's
     * Application instead of one from an earlier environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun installed() {
        // Runs before every test, so each starts signed out and must sign in again through
        // Members.
        Members.installedBefore(app)
    }

    @After
    fun close() {
        // Pauses, stops and destroys every MainActivity that Members.launch built during the test.
        Members.closeAll()
    }

    /** One page of a record endpoint as the app asks for it (record start date to today). */
    private fun record(path: String, page: Int): JsonObject = Members.post(path, JsonObject().apply {
        // The token is the one signIn stored, so record only works after the test has signed in.
        add("credential", JsonObject().apply { addProperty("member_access_token", User.getMemberToken(app)) })
        addProperty("channel", 1)
        // The page number: 1 on the first call, then the value the previous page gave under
        // "next".
        addProperty("offset", page)
        // The same date window the app sends, so the direct request and the dialog see the same
        // items.
        addProperty("query_start_date", CustomTools.getRecordStartDate())
        addProperty("query_end_date", Tools.getTodayDateTime("yyyy-MM-dd"))
    })

    /**
     * Follows "next" until a page lacks it, so the result always holds at least one page; for
     * example, if page 1 says next=2 and page 2 has no next, two requests are made and two pages
     * come back.
     */
    private fun allPages(path: String): List<JsonObject> {
        val pages = mutableListOf(record(path, 1))
        while (pages.last().has("next")) pages.add(record(path, pages.last().get("next").asInt))
        return pages
    }

    /** The items of one page, flattened from its month groups. */
    private fun items(page: JsonObject, groups: String, infos: String) =
        page.getAsJsonObject("results").getAsJsonArray(groups).flatMap { it.asJsonObject.getAsJsonArray(infos) }.map { it.asJsonObject }

    /**
     * The dialog is added after the click, so this polls until the tagged fragment exists and has
     * its view. The reified cast yields null for a wrong type and the wait continues. waitUntil
     * fails the test after its last round, so the final !! is reached only when the condition
     * held.
     */
    private inline fun <reified T> MemberFragment.shown(tag: String): T {
        var dialog: T? = null
        Members.waitUntil(tag) {
            dialog = childFragmentManager.findFragmentByTag(tag) as? T
            (dialog as? androidx.fragment.app.Fragment)?.view != null
        }
        return dialog!!
    }

    @Test
    fun pointsDialogListsTheSeededHistory() {
        val member = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD).memberFragment
        assertEquals("Hi, Aisyah Rahman", member.binding.tvHelloName.text.toString())
        val points = Vouchers.points(app)
        // The tab's points text must equal what Vouchers.points reads for this member; the dialog
        // below is checked against the same value.
        assertEquals(points, member.binding.tvPoints.text.toString())

        member.binding.btnMyPoint.performClick()
        val dialog = member.shown<MyPointDialog>("myPointDialog")
        assertEquals(points, dialog.binding.tvTotalPoints.text.toString())
        val expected = allPages("member/record/bonus_history").flatMap { items(it, "bonus_history", "bonus_history_info") }
        // Guards against a seed too small for the paging loop below to matter.
        assertTrue(expected.size > 10)
        // Each scroll to the end of the list brings the next page.
        Members.waitUntil("every page") {
            Members.scrollToEnd(dialog.binding.rvMyPoint)
            dialog.binding.rvMyPoint.adapter!!.itemCount == expected.size + 1
        }
        // dropLast(1) removes the footer row, leaving only item rows.
        val rows = Members.rows(dialog.binding.rvMyPoint).dropLast(1)
        // Rows are compared in backend page order by type and store, so a missing, repeated or
        // reordered page fails.
        assertEquals(expected.map { it.get("transaction_type_name").asString + "|" + it.get("store_name").asString },
            rows.map { Members.text(it, R.id.tv_type) + "|" + Members.text(it, R.id.tv_shop) })
    }

    @Test
    fun transactionsDialogListsAndTotalsTheSeededTransactions() {
        val member = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD).memberFragment
        member.binding.btnMyTransaction.performClick()
        val dialog = member.shown<MyTransactionDialog>("myTransactionDialog")
        val pages = allPages("member/record/cost")
        // The total is read from the first page only, and both the dialog and the tab's
        // transaction figure must show that same string.
        val total = pages[0].getAsJsonObject("results").getAsJsonObject("transaction_data").get("total_cost").asString
        assertEquals(total, dialog.binding.tvTotalCost.text.toString())
        assertEquals(total, member.binding.tvTransaction.text.toString())
        val expected = pages.flatMap { items(it, "transaction_history", "transaction_history_info") }
        assertEquals(14, expected.size)
        // The first page, then the rest once the list is scrolled to its end.
        Members.scrollToEnd(dialog.binding.rvMyTransaction)
        // One scroll is enough here: the count reaches 15 (14 items plus the footer) only after
        // the second page has been added.
        Members.waitUntil("the second page") { dialog.binding.rvMyTransaction.adapter!!.itemCount == expected.size + 1 }
        val rows = Members.rows(dialog.binding.rvMyTransaction).dropLast(1)
        assertEquals(expected.map { it.get("cost").asString }, rows.map { Members.text(it, R.id.tv_myr) })
        // The receipt column shows the message of each transaction's first detail entry.
        assertEquals(expected.map { it.getAsJsonArray("detail")[0].asJsonObject.get("message").asString },
            rows.map { Members.text(it, R.id.tv_receipt_no) })
        // At the end the footer says so, and says so again when scrolled away from and back to.
        val list = dialog.binding.rvMyTransaction
        Members.scrollToEnd(list)
        // Scrolling 5000 px up and back rebinds the footer, so the assertion checks its text after
        // a fresh bind and not only on the first one.
        list.scrollBy(0, -5000)
        list.scrollBy(0, 5000)
        // Adapter position expected.size, here 14, is the footer row just after the last item.
        assertEquals("No more", Members.text(list.findViewHolderForAdapterPosition(expected.size)!!.itemView, R.id.tips))
    }

    /** Stops at the list's end twice before the next page comes, then lets both requests run and answer. */
    private fun reachTheEndTwice(list: RecyclerView, rows: Int) {
        // A fixed 1080 by 600 window, so the drags below move the list by pixels on a known size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // Both drags are sent before the main looper is idled, so the end of the list is reached
        // twice while the first page request is still unanswered.
        Members.drag(list, 5000f)
        Members.drag(list, 300f)
        // Advances the looper clock so the scroll can settle and its delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Members.waitUntil("the next page") { list.adapter!!.itemCount >= rows + 1 }
        // Gives any second request time to answer on its background thread; idle then delivers it,
        // so a page added twice would show in the rows.
        Thread.sleep(1000)
        Members.idle()
    }

    @Test
    fun aListEndReachedTwiceBeforeThePageComesAddsThePageOnce() {
        val member = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD).memberFragment
        member.binding.btnMyTransaction.performClick()
        val transactions = member.shown<MyTransactionDialog>("myTransactionDialog")
        // Only pages 1 and 2: what the list should hold after exactly one page has been added.
        val costs = allPages("member/record/cost").take(2).flatMap { items(it, "transaction_history", "transaction_history_info") }.map { it.get("cost").asString }
        reachTheEndTwice(transactions.binding.rvMyTransaction, costs.size)
        // If the second page were added twice, its items would appear twice and the lists would
        // differ.
        assertEquals(costs, Members.rows(transactions.binding.rvMyTransaction).dropLast(1).map { Members.text(it, R.id.tv_myr) })
        // Closes the transactions dialog so the same check can run on the points list.
        transactions.dialog!!.onBackPressed()

        member.binding.btnMyPoint.performClick()
        val points = member.shown<MyPointDialog>("myPointDialog")
        val kinds = allPages("member/record/bonus_history").take(2).flatMap { items(it, "bonus_history", "bonus_history_info") }
            .map { it.get("transaction_type_name").asString + "|" + it.get("store_name").asString }
        reachTheEndTwice(points.binding.rvMyPoint, kinds.size)
        assertEquals(kinds, Members.rows(points.binding.rvMyPoint).dropLast(1).map { Members.text(it, R.id.tv_type) + "|" + Members.text(it, R.id.tv_shop) })
    }

    @Test
    fun myQrCodeOpenedAgainAfterABackPressRunsItsWholeMinute() {
        val member = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD).memberFragment
        Members.tapRow(member, app.getString(R.string.my_qr_code))
        member.shown<CountdownDialog>("countdownDialog").dialog!!.onBackPressed()
        Members.idle()
        // The sleep and 30 s on the looper clock let anything the first dialog scheduled run out
        // before the second opening.
        Thread.sleep(900)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        Members.tapRow(member, app.getString(R.string.my_qr_code))
        val qr = member.shown<CountdownDialog>("countdownDialog")
        // After this, 70 s have passed on the looper clock since the first opening but only 40 s
        // since this one, so the dialog staying open shows its countdown started afresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertTrue(qr.dialog?.isShowing == true)
    }

    @Test
    fun surveyOpensTheMallSurveyWithTheMembersToken() {
        val main = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD)
        Members.tapRow(main.memberFragment, app.getString(R.string.survey))
        // Robolectric records the intent instead of starting the activity, so the test reads the
        // intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The expected link is built from the backend URL, mall code 0101 twice, and the token
        // signIn stored.
        assertEquals(TestBackend.backend.url() + "web/survey/0101?mall=0101&user_access_token=" + User.getMemberToken(app),
            started.getStringExtra("link"))
    }

    @Test
    fun termsShowTheConfigTerms() {
        val member = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD).memberFragment
        Members.tapRow(member, app.getString(R.string.terms_title))
        val terms = member.shown<TermDialog>("termDialog")
        // The terms reach the WebView as HTML data with a base URL rather than as a URL; the html
        // is also the failure message, so a failure shows the page.
        val html = shadowOf(terms.binding.webviewContent).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Vouchers cannot be exchanged for cash."))
    }

    @Test
    fun signOutLeavesAGuestOnHome() {
        val main = Members.memberTab(app, Members.AISYAH, Members.AISYAH_PASSWORD)
        Members.tapRow(main.memberFragment, app.getString(R.string.sign_out))
        // OK on the confirmation dialog that the sign-out row opens.
        Members.tapDialogOk()
        Members.waitUntil("Home") { main.dataBind.viewPager.currentItem == MainActivity.TAB_HOME }
        // Signing out leaves the stored token as an empty string.
        assertEquals("", User.getMemberToken(app))
        Members.waitUntil("the log-in buttons") { main.homeFragment.layoutHomeHeaderBinding.layoutLogIn.visibility == View.VISIBLE }
    }

    @Test
    fun deletedAccountCannotSignInAgain() {
        // A freshly registered account, so deleting it leaves the seeded member unchanged for the
        // other tests.
        val mobile = Members.register(password = "deleteme123")
        val main = Members.memberTab(app, mobile, "deleteme123")
        Members.tapRow(main.memberFragment, app.getString(R.string.delete_my_account))
        // The first OK confirms the deletion; the second OK, after the completion text appears,
        // closes the result dialog.
        Members.tapDialogOk()
        Members.waitUntil("the deletion") { app.getString(R.string.delete_account_complete) in Members.dialogTexts() }
        Members.tapDialogOk()
        Members.waitUntil("Home") { main.dataBind.viewPager.currentItem == MainActivity.TAB_HOME }
        assertEquals("", User.getMemberToken(app))
        // A new login with the same mobile and password must now be refused by the backend.
        assertFalse(Members.canSignIn(mobile, "deleteme123"))
    }

    /** J13's check: MyPointDialog needs the bonus, which may come before the cost and the voucher count. */
    @Test
    fun pointsOpenOnceTheBonusIsInEvenWithoutCostOrCount() {
        Members.signIn(app, Members.AISYAH, Members.AISYAH_PASSWORD)
        // A plain host instead of MainActivity, so only the bonus is fed and the cost and voucher
        // count stay unset.
        val host = Robolectric.buildActivity(MemberHostActivity::class.java).setup().get()
        val member = MemberFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, member).commitNow()
        // The bonus is fetched directly and parsed with the app's own ApiBonus converter, giving
        // the fragment the model it would get from the network.
        member.setBonus(ApiBonus(User.getCommonRequestBody(app)).convertBonus(Members.post("member/bonus", Vouchers.credential(app)).toString()))

        member.binding.btnMyPoint.performClick()
        val dialog = member.shown<MyPointDialog>("myPointDialog")
        assertEquals(Vouchers.points(app), dialog.binding.tvTotalPoints.text.toString())
        // More than one row means at least one history item besides the footer.
        assertTrue(dialog.binding.rvMyPoint.adapter!!.itemCount > 1)
    }
}
