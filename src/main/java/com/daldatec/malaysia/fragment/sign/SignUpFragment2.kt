/*
 * Runs the second sign-up step: it collects a four-box verification code for the phone number held
 * by SignActivity, checks it through the activity's member view model, then posts a signed
 * registration request. Profile data flows from SignActivity fields into getSignUpData, which
 * builds a SHA-512 hash string and a JSON body from the same values. Confirm runs the chain
 * onClick, checkVerify, callSignUp. SignActivity's timer drives the resend countdown through
 * sendTime, and key events or the toolbar image return to SignUpFragment1. Three error flags are
 * shared with customDialogOk to tell an error dialog from the success dialog. onAttach must run
 * before init, which reads signActivity.
 */
package com.daldatec.malaysia.fragment.sign

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.callback.FragmentTimerListener
import com.daldatec.malaysia.databinding.FragmentSignUp2Binding
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.member.register.request.Address
import com.daldatec.malaysia.datamodel.member.register.request.MemberInfo
import com.daldatec.malaysia.datamodel.member.register.request.RegisterRequestModel
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.SecurityTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Only SignActivity can host this fragment: onAttach casts the host, so any other activity throws
 * ClassCastException.
 */
class SignUpFragment2 : BaseFragment<FragmentSignUp2Binding>(), View.OnClickListener, FragmentKeyEventListener,
    FragmentTimerListener {

    /**
     * Taken from the arguments in onCreate and passed unchanged to each new SignUpFragment1 on
     * back navigation, so the first step keeps the same finishing behaviour.
     */
    var backToFinish = false

    lateinit var fragmentTransactionIn: FragmentTransaction
    lateinit var fragmentTransactionOut: FragmentTransaction
    lateinit var signActivity: SignActivity

    /**
     * Each flag marks which request's error dialog is showing; customDialogOk clears the first set
     * flag and returns, and only with all three clear treats OK as confirming a successful
     * registration.
     */
    var isError: Boolean = false
    var isVerifyError: Boolean = false
    var isSignUpError: Boolean = false

    /**
     * Concatenation of the four single-character boxes, rebuilt on every keystroke; checkVerify
     * sends it and copies it into signActivity.verifySend for the hash and body.
     */
    var verifyCode: String = ""
    /**
     * True only while verifyCode has exactly four characters; it stops the watcher from moving
     * focus once the code is complete.
     */
    var isInputFinish: Boolean = false

    /**
     * Filled by getSignUpData and read again in callSignUp's success branch for the mobile and
     * password to store, so the body must be built before the response arrives.
     */
    val requestModel = RegisterRequestModel()

    companion object {
        // The flag goes into the arguments bundle under Config.KEY_HOME_SIGN_UP, so it survives
        // fragment recreation.
        fun newInstance(backToFinish: Boolean): SignUpFragment2 {
            val fragment = SignUpFragment2()
            val args = Bundle()
            args.putBoolean(Config.KEY_HOME_SIGN_UP, backToFinish)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the key, backToFinish stays false.
        if (arguments != null && arguments!!.containsKey(Config.KEY_HOME_SIGN_UP)) {
            backToFinish = arguments?.getBoolean(Config.KEY_HOME_SIGN_UP) ?: false
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_sign_up_2
    }

    override fun initView() {
        super.initView()
        // Both transactions are begun once per view and come from the same fragment manager; a
        // FragmentTransaction can be committed only once, and the back paths commit
        // fragmentTransactionOut, which replaces this fragment.
        fragmentTransactionIn = requireFragmentManager().beginTransaction()
        fragmentTransactionIn.setCustomAnimations(
            R.anim.fragment_enter_from_top,
            R.anim.fragment_enter_from_bottom,
            R.anim.fragment_exit_from_bottom,
            R.anim.fragment_exit_from_top
        )

        fragmentTransactionOut = requireFragmentManager().beginTransaction()
        fragmentTransactionOut.setCustomAnimations(
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left,
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right
        )

        // Routes taps on confirm, the toolbar back image and the countdown text to onClick.
        EventHelper.click(this, binding.btnConfirm, binding.toolBar.imgLeft, binding.tvCountdown)
    }

    override fun init() {
        super.init()
        // Reads signActivity, which is set in onAttach, so this must run after attachment.
        binding.tvVerificationPhone.text = String.format(
            signActivity.baseContext.getString(R.string.verification_code_has_been_sent),
            signActivity.userPhone
        )
        // One watcher is shared by all four boxes; it ignores which box changed and re-reads every
        // box on each change.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                verifyCode = binding.etVerifyCode1.text.toString().trim() +
                        binding.etVerifyCode2.text.toString().trim() +
                        binding.etVerifyCode3.text.toString().trim() +
                        binding.etVerifyCode4.text.toString().trim()
                // Example: boxes "1", "2", "3", "4" give "1234", length 4, so the keyboard hides
                // and the focus logic below is skipped.
                if (verifyCode.length == 4) {
                    view?.let { Tools.hideKeyBoard(activity, it) }
                    isInputFinish = true
                } else isInputFinish = false
                if (isInputFinish)
                    return
                // The checks run one after another, so focus can move several times in one change.
                // Example: boxes "1", "2", "", "" move focus first to box 2 and then to box 3,
                // landing on the first empty box.
                if (binding.etVerifyCode1.text.toString().length == 1) {
                    setAllFocusStroke()
                    binding.etVerifyCode1.clearFocus()
                    binding.etVerifyCode2.requestFocus()
                }
                if (binding.etVerifyCode2.text.toString().length == 1) {
                    setAllFocusStroke()
                    binding.etVerifyCode2.clearFocus()
                    binding.etVerifyCode3.requestFocus()
                }
                if (binding.etVerifyCode3.text.toString().length == 1) {
                    setAllFocusStroke()
                    binding.etVerifyCode3.clearFocus()
                    binding.etVerifyCode4.requestFocus()
                }
                // The last box has no successor, so it only drops focus.
                if (binding.etVerifyCode4.text.toString().length == 1) {
                    setAllFocusStroke()
                    binding.etVerifyCode4.clearFocus()
                }
            }
        }
        binding.etVerifyCode1.addTextChangedListener(textWatcher)
        binding.etVerifyCode2.addTextChangedListener(textWatcher)
        binding.etVerifyCode3.addTextChangedListener(textWatcher)
        binding.etVerifyCode4.addTextChangedListener(textWatcher)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Registering here lets SignActivity forward key events and timer ticks to
        // onFragmentKeyEvent and sendTime.
        signActivity = activity as SignActivity
        signActivity.setFragmentKeyEventListener(this)
        signActivity.setFragmentTimerListener(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tv_countdown -> {
                // isFastClick is keyed by a per-button name, so a quick repeat on one button is
                // dropped without blocking the others.
                if (Tools.isFastClick("tv_countdown")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                // The countdown text is clickable only after sendTime has shown "Sent Again", so a
                // resend is possible only then.
                sendVerifyForRegister()
            }
            R.id.btn_confirm -> {
                if (Tools.isFastClick("btn_confirm")) {
                    return
                }
                // 判斷網路是否連通
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                Tools.hideKeyBoard(activity, view)
                // A true result means the code is incomplete; setting isVerifyError makes the
                // dialog's OK only dismiss it.
                if (isEmptyErrorStroke()) {
                    isVerifyError = true
                    CustomTools.showCustomDialog(
                        activity, this, getString(R.string.please_enter_verification_code), "", false
                    )
                    return
                }
                checkVerify()
            }
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) {
                    return
                }
                // Back builds a fresh first step with the same backToFinish and swaps it in with
                // the out animations; commitAllowingStateLoss lets this run even after state has
                // been saved.
                var signupFragment = SignUpFragment1.newInstance(backToFinish)
                fragmentTransactionOut.replace(R.id.container, signupFragment, "signUpFragment1").commitAllowingStateLoss()
            }
        }
    }


    /**
     * Any forwarded key event is consumed and treated as back, returning to SignUpFragment1
     * exactly as the toolbar image does.
     */
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        var signupFragment = SignUpFragment1.newInstance(backToFinish)
        fragmentTransactionOut.replace(R.id.container, signupFragment, "signUpFragment1").commitAllowingStateLoss()
        return true
    }

    /**
     * The timer sends either remaining-time text or the literal "Sent Again"; only that literal
     * recolours the text and re-enables resend.
     */
    override fun sendTime(sec: String) {
        binding.tvCountdown.text = sec
        if (sec == "Sent Again") {
            binding.tvCountdown.setTextColor(ContextCompat.getColor(activity, R.color.tab_text_select))
            binding.tvCountdown.isClickable = true
        } else {
            binding.tvCountdown.setTextColor(ContextCompat.getColor(activity, R.color.edit_hint))
            binding.tvCountdown.isClickable = false
        }
    }


    override fun customDialogOk() {
        if (isError) {
            isError = false
            return
        }

        if (isVerifyError) {
            isVerifyError = false
            return
        }

        if (isSignUpError) {
            isSignUpError = false
            return
        }

        // Reached only with all three flags clear, which is the success dialog from callSignUp: it
        // stops the countdown, asks the caller to go home through KEY_TO_HOME and closes the
        // sign-up activity with RESULT_OK.
        signActivity.timer.cancel()
        signActivity.intent.putExtra(Config.KEY_TO_HOME, true)
        signActivity.setResult(Activity.RESULT_OK, signActivity.intent)
        signActivity.finish()
    }

    override fun customDialogCancel() {}

    /**
     * On RC "1" the code was sent and the activity's timer restarts the countdown; any other RC
     * shows the server message with isError set.
     */
    fun sendVerifyForRegister() {
        signActivity.memberViewModel.getSendVerifyLiveData(signActivity.userPhone).observe(this,
            Observer<CommonModel> { result ->
                if (result.rcrm.RC.toString() == "1") signActivity.timer.start()
                else {
                    isError = true
                    CustomTools.showCustomDialog(activity, this, result.rcrm.RM, "", false)
                }
            })
    }

    fun checkVerify() {
        // Stored on the activity before the request, because getSignUpData reads verifySend from
        // there rather than from this fragment.
        signActivity.verifySend = verifyCode
        signActivity.memberViewModel.getCheckVerifyLiveData(signActivity.userPhone, verifyCode).observe(this,
            Observer<CommonModel> { result ->
                if (result.rcrm.RC.toString() == "1") {
                    isVerifyError = false
                    callSignUp()
                } else {
                    isVerifyError = true
                    CustomTools.showCustomDialog(activity, this, result.rcrm.RM, "", false)
                }
            })
    }

    fun isEmptyErrorStroke(): Boolean {
        return CustomEventHelper.isEmptyErrorStroke(
            activity,
            binding.etVerifyCode1,
            binding.etVerifyCode2,
            binding.etVerifyCode3,
            binding.etVerifyCode4
        )
    }

    fun setAllFocusStroke() {
        CustomEventHelper.etFocusChangeListenerGray(
            activity,
            binding.etVerifyCode1,
            binding.etVerifyCode2,
            binding.etVerifyCode3,
            binding.etVerifyCode4
        )
    }

    fun callSignUp() {
        // getSignUpData runs before the request is made, which fills requestModel for the success
        // branch below.
        signActivity.memberViewModel.getRegisterCommonLiveData(getSignUpData()).observe(this,
            Observer<CommonModel> { result ->
                if (result.rcrm.RC.toString() == "1") {
                    isSignUpError = false
                    // The success dialog is shown with isSignUpError false, so its OK runs the
                    // finishing path in customDialogOk.
                    CustomTools.showCustomDialog(activity, this, "", result.rcrm.RM, false)

                    // results is rendered to a string and parsed again; credentials are saved only
                    // when it holds member_access_token, otherwise registration still counts as
                    // successful but nothing is stored locally.
                    val memberModel = JSONObject(result.results.toString())

                    if (memberModel.has("member_access_token")) {
                        val accessToken = memberModel.get("member_access_token").toString()
                        // mobile and password come from requestModel, which getSignUpData filled,
                        // so the !! holds on this path.
                        User.setAccount(activity, requestModel.memberInfo!!.mobile!!)
                        User.setPassword(activity, requestModel.memberInfo!!.password!!)
                        User.setMemberToken(activity, accessToken)
                    }
                } else {
                    CustomTools.showCustomDialog(activity, this, "", result.rcrm.RM, false)
                    isSignUpError = true
                }
            })
    }

    fun getSignUpData(): RequestBody {
        val hashText: String
        // One reading of the clock for both the hash and the body.
        val timestamp = SecurityTools.timeStamp
        // An empty postcode selects the variant without address.street; the body likewise sets
        // street only when postcode is non-empty, so hash and body carry the same fields.
        if (signActivity.postcode == "") {
            // Keys follow ASCII order, with uppercase before lowercase. Values are raw and
            // unencoded, and a fixed suffix ends the string before hashing. Postcode joins areaKey
            // and postCodeOtherStates, so "12" and "345" give "12345", matching
            // memberInfo.postcode.
            hashText = "channel=1" +
                    "&member_info.ID_No=" + signActivity.idNo +
                    "&member_info.Nationality=" + signActivity.countryCode +
                    "&member_info.Postcode=" + signActivity.areaKey +
                    signActivity.postCodeOtherStates +
                    "&member_info.Recommand_store=" + signActivity.favoriteMallCode +
                    "&member_info.address.District=" + signActivity.otherState +
                    "&member_info.address.province=" + signActivity.from +
                    "&member_info.birth_month=" + signActivity.month +
                    "&member_info.birth_year=" + signActivity.year +
                    "&member_info.email=" + signActivity.email +
                    "&member_info.gender=" + signActivity.gender +
                    "&member_info.is_accept_fb_connect=true" +
                    "&member_info.is_accept_information=" + signActivity.isAcceptInformation +
                    "&member_info.is_accept_privacy=" + signActivity.isAcceptPrivacy +
                    "&member_info.mobile=" + signActivity.userPhone +
                    "&member_info.name=" + signActivity.name +
                    "&member_info.password=" + signActivity.password +
                    "&timestamp=" + timestamp +
                    "&verify_send=" + signActivity.verifySend +
                    "YOUR_HASH_KEY"
        } else {
            hashText = "channel=1" +
                    "&member_info.ID_No=" + signActivity.idNo +
                    "&member_info.Nationality=" + signActivity.countryCode +
                    "&member_info.Postcode=" + signActivity.areaKey +
                    signActivity.postCodeOtherStates +
                    "&member_info.Recommand_store=" + signActivity.favoriteMallCode +
                    "&member_info.address.District=" + signActivity.otherState +
                    "&member_info.address.province=" + signActivity.from +
                    "&member_info.address.street=" + signActivity.postcode +
                    "&member_info.birth_month=" + signActivity.month +
                    "&member_info.birth_year=" + signActivity.year +
                    "&member_info.email=" + signActivity.email +
                    "&member_info.gender=" + signActivity.gender +
                    "&member_info.is_accept_fb_connect=true" +
                    "&member_info.is_accept_information=" + signActivity.isAcceptInformation +
                    "&member_info.is_accept_privacy=" + signActivity.isAcceptPrivacy +
                    "&member_info.mobile=" + signActivity.userPhone +
                    "&member_info.name=" + signActivity.name +
                    "&member_info.password=" + signActivity.password +
                    "&timestamp=" + timestamp +
                    "&verify_send=" + signActivity.verifySend +
                    "YOUR_HASH_KEY"
        }
        // Fields absent from the hash string, namely type, birth_day, invoiceInfo and marriage,
        // are sent as empty strings.
        val memberInfo = MemberInfo()
        val address = Address()

        requestModel.channel = 1
        requestModel.verifySend = signActivity.verifySend

        memberInfo.name = signActivity.name
        memberInfo.type = ""
        memberInfo.mobile = signActivity.userPhone
        memberInfo.password = signActivity.password
        memberInfo.birthYear = signActivity.year
        memberInfo.birthMonth = signActivity.month
        memberInfo.birth_day = ""
        memberInfo.isAcceptPrivacy = signActivity.isAcceptPrivacy
        memberInfo.gender = signActivity.gender
        memberInfo.email = signActivity.email
        memberInfo.isAcceptInformation = signActivity.isAcceptInformation
        memberInfo.isAcceptFbConnect = true
        memberInfo.invoiceInfo = ""
        memberInfo.idNo = signActivity.idNo
        memberInfo.marriage = ""
        memberInfo.recommand_store = signActivity.favoriteMallCode
        memberInfo.nationality = signActivity.countryCode
        memberInfo.postcode = signActivity.areaKey + signActivity.postCodeOtherStates

        address.province = signActivity.from
        address.district = signActivity.otherState

        if (signActivity.postcode != "") address.street = signActivity.postcode

        memberInfo.address = address
        requestModel.memberInfo = memberInfo
        requestModel.timestamp = timestamp
        // The SHA-512 of hashText is sent as hashkey, binding the body values, timestamp and
        // verify code together.
        requestModel.hashkey = SecurityTools.sha512(hashText)

        // HTML escaping is turned off, so characters such as < or = in values are written
        // literally, as they appear in the hash text.
        val json: String = GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        return json.toRequestBody(mediaType)
    }
}
