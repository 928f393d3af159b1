/*
 * Runs a two-page notification screen: page 0 holds AnnouncementsFragment and page 1 holds
 * MyNotificationFragment, and both are built in initView around one shared PushViewModel. initView
 * creates the fragments, tab click handling and the page listener. checkNetworkToInit, called from
 * init, attaches the pager adapter and the settings dialog only when a network is available. When
 * offline it shows a custom dialog instead: the dialog's OK callback retries setup while setup has
 * not yet succeeded, and its cancel callback finishes the activity. Tab taps and swipes both go
 * through notificationSwitch, which restyles the two tab buttons and records the selected tab in
 * isMyNotification.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.notification.NotificationPagerAdapter
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityNotificationBinding
import com.daldatec.malaysia.dialog.NotificationSettingDialog
import com.daldatec.malaysia.fragment.notification.AnnouncementsFragment
import com.daldatec.malaysia.fragment.notification.MyNotificationFragment
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.PushViewModel

class NotificationActivity : BaseActivity<ActivityNotificationBinding>(), View.OnClickListener {

    /**
     * 啟用安全標誌適用所有API
     */
    override val enableSecureFlagOnLowApiDevices = true

    /**
     * 啟用安全標誌適用手勢操作的裝置
     */
    override val enableSecureFlagOnCustomGestureNavigationDevices = true

    /**
     * 判斷APP當前狀態
     * @param activity class.this
     * @param inRecentAppsMode 顯示狀態
     */
    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        // Shows the logo overlay while the app is shown in recent apps mode and hides it
        // otherwise.
        dataBind.recentAppsLogo.visibility = if(inRecentAppsMode) View.VISIBLE else View.GONE
    }

    /**
     * Created once in initView and passed to both fragments and to the settings dialog, so all
     * three work through the same instance.
     */
    private lateinit var pushViewModel: PushViewModel
    lateinit var notificationPagerAdapter: NotificationPagerAdapter

    /**
     * ViewPager存放2個內層Fragment
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_notification

    override fun initView() {
        super.initView()

        // 頂部狀態列
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)

        // 初始化VM
        pushViewModel = PushViewModel(httpManager, thisActivity)

        // 內層Fragment
        val announcementsFragment = AnnouncementsFragment(pushViewModel)
        val myNotificationFragment = MyNotificationFragment(pushViewModel)

        // Main ViewPager Fragment
        fragmentList.add(announcementsFragment)
        // The order of adds fixes the pager indices: announcements at 0 and personal notifications
        // at 1. onClick and onPageSelected both depend on these indices.
        fragmentList.add(myNotificationFragment)

        // right img
        dataBind.toolBar.imgRight.visibility = View.VISIBLE

        // Title
        dataBind.toolBar.tvTitle.text = getString(R.string.notifications)

        // click switch and back and setting
        EventHelper.click(this, dataBind.btnMyNotification, dataBind.btnAnnouncements,
            dataBind.toolBar.imgLeft, dataBind.toolBar.imgRight)

        // ViewPager切換
        dataBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            // Position 1 means the personal page, so a swipe there passes true; any other position
            // styles the announcements tab.
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> dataBind.viewPager.currentItem = 0
                    1 -> dataBind.viewPager.currentItem = 1
                }
                // A swipe styles the tab buttons as a tap on them does.
                notificationSwitch(position == 1)
            }
        })
    }

    override fun init() {
        super.init()
        checkNetworkToInit()
    }

    /**
     * Set to false only when a network check fails; customDialogOk reads it to decide whether to
     * rerun setup.
     */
    var isInitConnected = true

    /**
     * 確認是否連網後執行
     */
    fun checkNetworkToInit() {
        // 無網路時顯示彈窗
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(thisActivity, this,
                getString(R.string.network_error_title), getString(R.string.network_error_content),true)
            // 未連網狀態
            isInitConnected = false
            // Returning here leaves the adapter and notificationSettingDialog unassigned until a
            // later retry finds a network.
            return
        }
        // 連網狀態
        isInitConnected = true

        // ViewPager適配器(內)
        notificationPagerAdapter = NotificationPagerAdapter(this, fragmentList)
        dataBind.viewPager.adapter = notificationPagerAdapter
        // Using the adapter's own page count as the offscreen limit keeps every page's fragment
        // retained while switching between pages.
        dataBind.viewPager.offscreenPageLimit = notificationPagerAdapter.count
        // isMyNotification starts false, so on first setup the notificationSwitch(false) call that
        // follows returns at its guard, and the tabs keep their layout styling until the selection
        // changes.
        dataBind.viewPager.currentItem = 0
        // Default
        notificationSwitch(false)

        // Setting initialize
        notificationSettingDialog = NotificationSettingDialog(pushViewModel)
    }

    /**
     * Click Event
     */
    override fun onClick(v: View?) {
        // Only the four views passed to EventHelper.click in initView have cases here; any other
        // id matches nothing and does nothing.
        when(v!!.id) {
            // 公告
            R.id.btn_announcements -> {
                // 無網路時顯示提示
                if (!Tools.isConnectedToNetwork(this)) {
                    // When offline, a tab tap shows a toast and returns, so neither the tab
                    // styling nor the current page changes.
                    CustomTools.showCustomToast(thisActivity,
                        getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                // Styling is applied before the page change. The resulting onPageSelected call
                // then invokes notificationSwitch with the same value, which its guard turns into
                // a no-op.
                notificationSwitch(false)
                dataBind.viewPager.currentItem = 0
            }

            // 個人
            R.id.btn_my_notification -> {
                // 無網路時顯示提示
                if (!Tools.isConnectedToNetwork(this)) {
                    CustomTools.showCustomToast(thisActivity,
                        getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                notificationSwitch(true)
                dataBind.viewPager.currentItem = 1
            }

            // 返回鍵
            R.id.img_left -> {
                // Each button passes its own key to isFastClick, and the tap is dropped whenever
                // that check returns true.
                if (Tools.isFastClick("img_left")) return
                finish()
            }
            // 設置鍵
            R.id.img_right -> {
                if (Tools.isFastClick("img_right")) return
                notificationSettingDialog.show(supportFragmentManager, "notificationSettingDialog")
            }
        }
    }

    // 離開動畫
    override fun finish() {
        super.finish()
        // Called after super.finish(), so every exit path uses this slide transition, including
        // customDialogCancel.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    /**
     * Tracks which tab is styled as selected: true for the personal tab (page 1) and false for
     * announcements (page 0).
     */
    var isMyNotification = false

    // Switch
    fun notificationSwitch(myNotification: Boolean) {
        // 重複入則不執行
        if (isMyNotification == myNotification) return

        // switch button,颜色
        if (myNotification) {
            // The selected tab gets the bg_sign_solid_2 background and card_title text colour; the
            // other tab gets a transparent background and gray_797979 text.
            dataBind.btnMyNotification.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
            dataBind.btnMyNotification.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            dataBind.btnAnnouncements.background = ContextCompat.getDrawable(this, android.R.color.transparent)
            dataBind.btnAnnouncements.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            isMyNotification = true
        } else {
            dataBind.btnMyNotification.background = ContextCompat.getDrawable(this, android.R.color.transparent)
            dataBind.btnMyNotification.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            dataBind.btnAnnouncements.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
            dataBind.btnAnnouncements.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            isMyNotification = false
        }
    }

    /**
     * Assigned only in checkNetworkToInit, after a successful network check.
     */
    lateinit var notificationSettingDialog: NotificationSettingDialog

    /**
     * Network Dialog 回條件執行
     */
    override fun customDialogOk() {
        // Reruns setup only when the last attempt stopped offline; once setup has succeeded, OK
        // does nothing here.
        if (!isInitConnected) checkNetworkToInit()
    }

    /**
     * Network Dialog End Activity
     */
    override fun customDialogCancel() = finish()
}
