/*
 * Handles the forgot-password screen: the user enters a phone number and a captcha answer, and the
 * phone is sent to the member view model to request a password. The captcha image and its hash
 * come from SignActivity's memberViewModel. The typed answer is hashed locally and compared with
 * the stored hash before any request is made. Each result dialog sets either isCaptchaRefresh or
 * isPasswordSuccess, and customDialogOk reads these flags to either reload the captcha or return
 * to LoginFragment through the transaction prepared in initView.
 */
package com.daldatec.malaysia.fragment.sign

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentForgetPasswordBinding
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.SecurityTools
import com.daldatec.malaysia.tools.Tools

/**
 * @description：Forget password fragment
 */
class ForgetPasswordFragment : BaseFragment<FragmentForgetPasswordBinding>(), View.OnClickListener, FragmentKeyEventListener {

    /**
     * Read from the arguments in onCreate and passed on unchanged to LoginFragment.newInstance
     * when navigating back.
     */
    var backToFinish = false
    lateinit var signActivity: SignActivity
    lateinit var fragmentTransactionOut: FragmentTransaction
    /**
     * Set after a wrong captcha or a failed request, so the next dialog OK clears the inputs and
     * fetches a new captcha.
     */
    var isCaptchaRefresh = false
    var isPasswordSuccess = false
    /**
     * Holds the hash from the latest getCaptcha response; onClick compares SecurityTools.sha512 of
     * the typed answer against it.
     */
    var captcha = "" //SHA-512 hash of the captcha


    override fun getContentView(): Int {
        return R.layout.fragment_forget_password
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBund = arguments
        if (mBund != null) {
            if (mBund.containsKey(Config.KEY_HOME_LOGIN)) {
                backToFinish = mBund.getBoolean(Config.KEY_HOME_LOGIN)
            }
        }
    }


    override fun initView() {
        super.initView()
        //Get fragmentManager
        fragmentTransactionOut = requireFragmentManager().beginTransaction()
        // The transaction is created once here and committed only in backLoginPage, so that method
        // depends on initView having run.
        fragmentTransactionOut.setCustomAnimations(R.anim.fragment_exit_from_right,
                R.anim.fragment_exit_from_left,
                R.anim.fragment_enter_from_left,
                R.anim.fragment_enter_from_right)
        getCaptcha()
        CustomEventHelper.etFocusChangeListener(activity, R.drawable.bg_edit_stoke1, binding.etPhone, binding.etCaptcha)
        EventHelper.click(this, binding.btnSend, binding.toolBar.imgLeft)
        // Prefills the phone field; customDialogOk restores the same text on a captcha refresh.
        binding.etPhone.setText("601")
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // The host must be a SignActivity, or this cast throws; its view model is used for both
        // captcha and password requests.
        signActivity = context as SignActivity
        // Registering here routes key events to onFragmentKeyEvent.
        signActivity.setFragmentKeyEventListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) {
                    return
                }
                backLoginPage()
            }
            R.id.btn_send -> {
                // Checks run in order: network, fast-click guard, empty phone, captcha match; only
                // when all pass is getPassword called.
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                if (Tools.isFastClick("btn_send")) {
                    return
                }
                //Hide keyboard
                Tools.hideKeyBoard(activity, v)
                if (Tools.inputIsEmpty(binding.etPhone.text.toString())) {
                    CustomTools.showCustomDialog(activity, this, getString(R.string.please_enter_phone_number), "", false)
                    return
                }
                if (SecurityTools.sha512(binding.etCaptcha.text.toString()) != captcha) {
                    CustomTools.showCustomDialog(activity, this, "Notice!!", getString(R.string.verification_incorrect), false)
                    isCaptchaRefresh = true
                    return
                }
                getPassword()
            }
        }
    }

    override fun customDialogOk() {
        binding.etPhone.clearFocus()
        binding.etCaptcha.clearFocus()
        binding.layoutParent.setFocusableInTouchMode(true)
        // A captcha refresh takes priority over success; it resets both fields and requests a new
        // image instead of navigating.
        if (isCaptchaRefresh) {
            isCaptchaRefresh = false
            binding.etCaptcha.setText("")
            binding.etPhone.setText("601")
            getCaptcha()
            return
        }
        if (isPasswordSuccess) {
            backLoginPage()
        }
    }

    override fun customDialogCancel() {}

    fun backLoginPage() {
        val loginFragment = LoginFragment.newInstance(backToFinish)
        // Replaces this fragment in R.id.container; commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        fragmentTransactionOut.replace(R.id.container, loginFragment, "signInFragment")
        fragmentTransactionOut.commitAllowingStateLoss()
    }

    fun getPassword() {
        val phone: String = binding.etPhone.text.toString().trim()
        // Each call observes a new LiveData tied to this fragment's lifecycle.
        signActivity.memberViewModel.getForgetPasswordLiveData(phone).observe(this, Observer{model ->
            if (model.rcrm.RC.toString() == "1") {
                isPasswordSuccess = true
                CustomTools.showCustomDialog(activity, this, getString(R.string.msg_title_send_password), getString(R.string.msg_content_send_password), false)
            } else {
                CustomTools.showCustomDialog(activity, this, model.rcrm.RM, "", false)
                isCaptchaRefresh = true
            }
        })
    }

    //Process captcha
    fun getCaptcha() {
            signActivity.memberViewModel.getCaptcha().observe(this, Observer {
                // The image string is decoded into a bitmap by Tools.imageFromString.
                binding.imgCaptcha.setImageBitmap(Tools.imageFromString(it.image))
                captcha = it.hash
            })
    }


    companion object {
        fun newInstance(backToFinish: Boolean): ForgetPasswordFragment {
            val args = Bundle()
            val fragment = ForgetPasswordFragment()
            // Stored under the same key that onCreate reads back.
            args.putBoolean(Config.KEY_HOME_LOGIN, backToFinish)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every key event forwarded by SignActivity returns to the login page and is reported as
     * handled.
     */
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        backLoginPage()
        return true
    }

}
