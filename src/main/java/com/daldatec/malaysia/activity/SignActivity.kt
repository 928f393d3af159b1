/*
 * Hosts the sign-in and sign-up screens. It reads two intent flags to choose which fragment first
 * fills the container, builds a 60-second resend countdown, and checks the network connection.
 * Registered fragment listeners receive back-key presses and countdown text from the activity,
 * while the public fields hold form entries that can be read across fragment swaps. The network
 * dialog's OK button retries the check, and its Cancel button closes the activity, but both act
 * only while the last check has failed.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.callback.FragmentTimerListener
import com.daldatec.malaysia.databinding.ActivitySignBinding
import com.daldatec.malaysia.fragment.sign.LoginFragment
import com.daldatec.malaysia.fragment.sign.SignInUpFragment
import com.daldatec.malaysia.fragment.sign.SignUpFragment1
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.MemberViewModel

class SignActivity : BaseActivity<ActivitySignBinding>(), View.OnClickListener {

    /**
     * Starts true and turns false only when checkNetworkToInit finds no connection; both dialog
     * callbacks act only while it is false.
     */
    private var isInitConnected = true
    private var isLogin = false
    private var isSignUp = false
    /**
     * Mutable form state kept on the activity rather than in one fragment, so values survive when
     * the container's fragment is replaced.
     */
    var isPassport = false
    var idNo = ""
    var countryCode = "3135"
    var countryString = "Malaysia"
    var areaKey = "01"
    var postCodeOtherStates = ""
    var favoriteMallCode = ""
    var favoriteMallString = ""
    var otherState = ""
    var from = ""
    var postcode = ""
    var month = ""
    var year = ""
    var email = ""
    var gender = "M"
    var isVerificationCodeHasBeenSent = false
    var isAcceptInformation = false
    var isAcceptPrivacy = false
    var userPhone = ""
    var name = ""
    var password = ""
    var verifySend = ""
    var lastUserPhone = ""
    /**
     * Assigned only by countDownTimer(), so reading it before init() runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timer: CountDownTimer
    private var fragmentKeyEventListener: FragmentKeyEventListener? = null
    private var fragmentTimerListener: FragmentTimerListener? = null
    override val enableSecureFlagOnLowApiDevices: Boolean
        get() {
            return true
        }
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean
        get() {
            return true
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign
    }

    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        // Returning here leaves both flags false, so init falls through to SignInUpFragment.
        if (intent == null || intent.extras == null) {
            return
        }
        val extras = intent.extras
        extras?.let {
            isLogin = it.getBoolean("home_login")
            isSignUp = it.getBoolean("home_sign_up")
        }
    }

    override fun init() {
        super.init()
        // isLogin is tested first, so if both extras are true the login screen wins; this branch
        // uses replace while the others use add.
        if (isLogin) {
            val fragment = LoginFragment.newInstance(isLogin)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "signInFragment")
                .commitAllowingStateLoss()
        } else if (isSignUp) {
            val signUpFragment1 = SignUpFragment1.newInstance(isSignUp)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, signUpFragment1, "signUpFragment1")
                .commitAllowingStateLoss()
        } else {
            val signInUpFragment = SignInUpFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, signInUpFragment, "signInUpFragment")
                .commitAllowingStateLoss()
        }
        // Only builds the timer; nothing here starts it.
        countDownTimer()
        checkNetworkToInit()
    }

    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(thisActivity,this,getString(R.string.network_error_title), getString(R.string.network_error_content), true)
            isInitConnected = false
            return
        }
        isInitConnected = true
    }

    override fun initData() {
        super.initData()
        memberViewModel = MemberViewModel(httpManager, thisActivity)
    }

    /**
     * Assigned in initData, so any access before that throws.
     */
    lateinit var memberViewModel: MemberViewModel

    override fun onClick(v: View?) {
        v!!.id
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.activity_slide_in_left,
            R.anim.activity_slide_out_right
        )
    }

    fun setFragmentKeyEventListener(fragmentKeyEventListener: FragmentKeyEventListener) {
        this.fragmentKeyEventListener = fragmentKeyEventListener
    }

    fun setFragmentTimerListener(fragmentTimerListener: FragmentTimerListener) {
        this.fragmentTimerListener = fragmentTimerListener
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only non-UP back events (such as ACTION_DOWN) are consumed, and only when a listener
            // is set; ACTION_UP, or any event with no listener, reaches the default handling.
            if (event.action != KeyEvent.ACTION_UP) {
                fragmentKeyEventListener?.let {
                    it.onFragmentKeyEvent(event)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun countDownTimer() {
        // Runs 60000 ms with ticks every 1000 ms. Integer division truncates, so a tick at 59999
        // ms left shows "Sent Again(59)".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                fragmentTimerListener?.sendTime("Sent Again(" + millisUntilFinished / 1000 + ")")
            }

            override fun onFinish() {
                fragmentTimerListener?.sendTime("Sent Again")
            }
        }
    }

    override fun customDialogOk() {
        // If the connection is still missing, checkNetworkToInit shows the dialog again, so the
        // user can keep retrying.
        if (!isInitConnected) {
            checkNetworkToInit()
        }
    }

    override fun customDialogCancel() {
        if (!isInitConnected) {
            // Cancelling while offline leaves the screen, and the overridden finish plays the
            // slide-out animation.
            finish()
        }
    }
}
