/*
 * Hosts the profile screen: on init it checks connectivity, then either shows a network-error
 * dialog or adds the profile fragment to the container and builds a 60-second resend countdown.
 * Fragments register listeners here, so back-key presses and countdown labels are routed to them.
 * The dialog's OK retries the check after a failed first attempt, and cancel closes the screen.
 */
package com.daldatec.malaysia.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View

import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.callback.FragmentTimerListener
import com.daldatec.malaysia.databinding.ActivityMyProfileBinding
import com.daldatec.malaysia.fragment.profile.MyProfileFragment
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.MemberViewModel

class MyProfileActivity : BaseActivity<ActivityMyProfileBinding>() {

    lateinit var memberViewModel: MemberViewModel
    override val enableSecureFlagOnLowApiDevices = true
    override val enableSecureFlagOnCustomGestureNavigationDevices = true

    /**
     * Holds the result of the last connectivity check; both dialog callbacks act only while it is
     * false.
     */
    var isInitConnected = true

    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
    }

    override fun init() {
        super.init()
        checkNetworkToInit()
    }

    fun checkNetworkToInit(){
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(
                thisActivity,
                this,
                getString(R.string.network_error_title),
                getString(R.string.network_error_content),
                true
            )
            // Marking failure here makes customDialogOk retry the check and customDialogCancel
            // close the screen.
            isInitConnected = false
            return
        } else {
            isInitConnected = true
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the fragment possibly not being restored.
            supportFragmentManager.beginTransaction().add(R.id.container, MyProfileFragment.newInstance(), "myProfileFragment")
                .commitAllowingStateLoss()
            // The timer is only assigned on this path, so the lateinit field stays uninitialized
            // while the network check keeps failing.
            countDownTimer()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        super.initData()
        memberViewModel = MemberViewModel(httpManager, thisActivity)

    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so the closing transition uses these slide animations.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    lateinit var timer: CountDownTimer
    var userPhone: String = ""
    @JvmField
    var fragmentKeyEventListener: FragmentKeyEventListener? = null
    @JvmField
    var fragmentTimerListener: FragmentTimerListener? = null

    var isUpdatePhoneSuccess = false

    fun setFragmentKeyEventListener(fragmentKeyEventListener: FragmentKeyEventListener) {
        this.fragmentKeyEventListener = fragmentKeyEventListener;
    }

    fun setFragmentTimerListener(fragmentTimerListener: FragmentTimerListener) {
        this.fragmentTimerListener = fragmentTimerListener;
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Any non-UP back event goes to the registered fragment and is consumed, so the default
        // back handling runs only when no listener is set.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            fragmentKeyEventListener?.let {
                it.onFragmentKeyEvent(event)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun countDownTimer() {
        // Runs for 60000 ms with a tick every 1000 ms; with 45300 ms left, integer division gives
        // the label "Sent Again(45)".
        timer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                fragmentTimerListener?.sendTime("Sent Again(" + millisUntilFinished / 1000 + ")")
            }

            override fun onFinish() {
                // The final label drops the seconds count.
                fragmentTimerListener?.sendTime("Sent Again")
            }

        }
    }



    override fun customDialogOk() {
        if (!isInitConnected) {
            checkNetworkToInit()
        }
    }

    override fun customDialogCancel() {
        if (!isInitConnected) {
            finish()
        }
    }
}
