/*
 * Robolectric tests of the notification inbox and its per-mall push settings. Each test runs after
 * a fresh sign-in through MainSetup against TestBackend. signIn stores the host activity and
 * member token, which unreadCount and the direct push/read posts then use. openInbox builds a new
 * NotificationActivity on every call. Checks on loaded data go through waitUntil because answers
 * arrive off the main thread. Row marks and switch states are read as the resource id each
 * ImageView's drawable was created from, so the assertions compare ids rather than pixels.
 */
package com.daldatec.malaysia.notify

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.Swipe
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.NotificationActivity
import com.daldatec.malaysia.dialog.NotificationDetailDialog
import com.daldatec.malaysia.fragment.notification.MyNotificationFragment
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.news.MainSetup
import com.daldatec.malaysia.news.MainSetup.rows
import com.daldatec.malaysia.news.MainSetup.texts
import com.daldatec.malaysia.news.MainSetup.waitUntil
import com.daldatec.malaysia.news.TabHostActivity
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.viewmodel.MainViewModel
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** J20 (inbox) and J21 (push settings per mall), signed in as Tan against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class NotifyJobsTest {
    /**
     * TestBackend.backend is evaluated here only for its side effects, once before any test in the
     * class runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            TestBackend.backend
        }
    }

    private lateinit var host: TabHostActivity
    private lateinit var token: String

    /**
     * JUnit makes a new instance for each test, so this fills host and token before every test.
     */
    @Before
    fun signIn() {
        MainSetup.startApp()
        host = MainSetup.host()
        // The returned member access token is what the push/read posts in the inbox test send.
        token = MainSetup.signIn(host, "60198765432", "secret888")
        MainSetup.cacheStartData(host)
    }

    /** The inbox as HomeFragment's bell and MainActivity's push link open it. */
    private fun openInbox(): NotificationActivity =
        Robolectric.buildActivity(NotificationActivity::class.java, Intent(host, NotificationActivity::class.java)).setup().get()

    /** The unread count MainActivity asks for and feeds to HomeFragment.setRedDot. */
    private fun unreadCount(): Int {
        // The value stays null until the live data delivers, and that is what waitUntil polls for;
        // not_read_count arrives as a string and is parsed only after it arrives.
        var count: String? = null
        // Each call builds its own MainViewModel and observer on host, so the two counts in the
        // inbox test are read independently.
        MainViewModel(HttpManager(host), host).getPushUnreadLiveData(User.getMemberToken(host), false).observe(host) { count = it.not_read_count }
        waitUntil("the unread count") { count != null }
        // toInt throws NumberFormatException if the count is not a plain integer.
        return count!!.toInt()
    }

    /**
     * Returns the drawable resource id the icon was created from, through Robolectric's shadow;
     * for example, a read announcement row yields R.drawable.ic_read_2. The default id reads the
     * unread mark, and switches passes R.id.img_switch instead.
     */
    private fun mark(row: View, id: Int = R.id.img_unread): Int = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun inboxListsTheNotificationsAndReadingOneClearsItsMarkAndTheRedDot() {
        // Tan has read the three announcements elsewhere: only his own "Welcome back" is unread
        for (id in 1..3) MainSetup.post("push/read", JsonObject().apply { addProperty("member_access_token", token); addProperty("id", "$id") })
        // The count is checked before the inbox opens, so the later count of 0 shows that opening
        // the one unread item cleared it.
        assertEquals(1, unreadCount())

        val inbox = openInbox()
        val announcements = inbox.findViewById<RecyclerView>(R.id.rv_announcements)
        // The list fills asynchronously, so the wait is for exactly three titles before their
        // order is compared.
        waitUntil("the announcements") { texts(announcements, R.id.tv_title).size == 3 }
        assertEquals(listOf("Extended opening hours", "Mega Outlet Sale", "Parking upgrade"), texts(announcements, R.id.tv_title))
        // take(3) limits the mark check to the three announcement rows.
        rows(announcements).take(3).forEach { assertEquals(R.drawable.ic_read_2, mark(it)) }

        // Switches to the second tab, whose list loads on its own.
        inbox.findViewById<View>(R.id.btn_my_notification).performClick()
        val mine = inbox.findViewById<RecyclerView>(R.id.rv_my_notification)
        waitUntil("my notifications") { texts(mine, R.id.tv_title).isNotEmpty() }
        assertEquals(listOf("Welcome back"), texts(mine, R.id.tv_title))
        assertEquals(R.drawable.ic_unread_1, mark(rows(mine)[0]))

        // Tapping the unread row both opens the detail dialog and flips the row's mark; both are
        // checked below.
        rows(mine)[0].performClick()
        // single() fails if there is not exactly one MyNotificationFragment, which fixes whose
        // child manager holds the dialog.
        val fragment = inbox.supportFragmentManager.fragments.filterIsInstance<MyNotificationFragment>().single()
        // The dialog must be resumed, not just present under its tag, before its binding texts are
        // read.
        waitUntil("the detail") { fragment.childFragmentManager.findFragmentByTag("notificationDetailDialog")?.isResumed == true }
        val detail = fragment.childFragmentManager.findFragmentByTag("notificationDetailDialog") as NotificationDetailDialog
        assertEquals("Thanks for shopping at MOP.", detail.binding.tvNotificationDetail.text.toString())
        assertEquals("MOP / Mitsui Outlet Park", detail.binding.tvChainStore.text.toString())
        // The same row now shows ic_read_1, the read counterpart of the ic_unread_1 asserted
        // before the tap.
        assertEquals(R.drawable.ic_read_1, mark(rows(mine)[0]))
        // the Home red dot goes: nothing is left unread
        assertEquals(0, unreadCount())
    }

    @Test
    fun swipingToMyNotificationsSelectsItsTab() {
        val inbox = openInbox()
        val pager = inbox.findViewById<ViewPager>(R.id.view_pager)
        // Moves the pager by a swipe alone, with no tap on a tab.
        Swipe.toNextPage(pager)

        // Index 1 is the my-notification page.
        assertEquals(1, pager.currentItem)
        // The selected label takes card_title and the other takes gray_797979, so both colours are
        // checked to show the tab highlight followed the swipe.
        assertEquals(inbox.getColor(R.color.card_title), inbox.findViewById<TextView>(R.id.btn_my_notification).currentTextColor)
        assertEquals(inbox.getColor(R.color.gray_797979), inbox.findViewById<TextView>(R.id.btn_announcements).currentTextColor)
    }

    /**
     * Maps each mall name to true when its switch icon was made from ic_switch_on. Rows without
     * img_switch are dropped, so the size counts only switch rows. A repeated name keeps the last
     * row's state.
     */
    private fun switches(dialogList: RecyclerView): Map<String, Boolean> = rows(dialogList)
        .filter { it.findViewById<View>(R.id.img_switch) != null }
        .associate { it.findViewById<TextView>(R.id.tv_mall_name).text.toString() to (mark(it, R.id.img_switch) == R.mipmap.ic_switch_on) }

    private fun openSettings(inbox: Activity): RecyclerView {
        // The extra 50 ms keeps this tap clear of the boundary of the ignore window.
        Thread.sleep(Config.MIN_DELAY_TIME + 50L) // the settings button ignores a second tap within this time
        inbox.findViewById<View>(R.id.img_right).performClick()
        // settingsList stays null until the dialog is resumed; after that, the next wait is for
        // all three malls to be listed.
        waitUntil("the settings dialog") { settingsList(inbox) != null }
        val list = settingsList(inbox)!!
        waitUntil("the malls") { switches(list).size == 3 }
        return list
    }

    /**
     * The cast ties this to NotificationActivity, and takeIf yields null while the dialog is not
     * resumed.
     */
    private fun settingsList(inbox: Activity): RecyclerView? =
        (inbox as NotificationActivity).notificationSettingDialog.takeIf { it.isResumed }?.binding?.rvNotificationSetting

    private fun setSwitch(list: RecyclerView, mall: String, on: Boolean) {
        // Returns at once when the switch already shows the wanted state; for example, a switch
        // already on with on = true is not tapped.
        if (switches(list)[mall] == on) return
        // first throws if no row carries that mall name; the safe calls skip rows that have no
        // name view.
        rows(list).first { it.findViewById<TextView>(R.id.tv_mall_name)?.text?.toString() == mall }.findViewById<View>(R.id.img_switch).performClick()
        // The icon flips only after the tap is handled, so the state is awaited rather than read
        // at once.
        waitUntil("$mall switched ${if (on) "on" else "off"}") { switches(list)[mall] == on }
    }

    @Test
    fun aMallSwitchedOffStaysOffAfterReopeningTheSettings() {
        val inbox = openInbox()
        val list = openSettings(inbox)
        // The second mall is switched on and then off again, so the test covers a switch changed
        // twice.
        setSwitch(list, "DaldaTec Mall", true)
        setSwitch(list, "MOP / Mitsui Outlet Park", true)
        setSwitch(list, "MOP / Mitsui Outlet Park", false)
        // Closes the settings dialog through its left button before the inbox is finished.
        inbox.notificationSettingDialog.binding.tvLeft.performClick()
        inbox.finish()

        // The activity and dialog are both new, so the expected states can only come from what was
        // saved; the third mall was never touched.
        val again = openSettings(openInbox())
        assertEquals(mapOf("DaldaTec Mall" to true, "MOP / Mitsui Outlet Park" to false, "DaldaTec Square" to false), switches(again))
    }
}
