/*
 * Runs the first step of a sign-up flow: it collects name, ID or passport number, birth month and
 * year, email, phone, area, postcode, favourite mall and consents, then validates them and asks
 * the server to check the member and send a verification code. Form values live on the hosting
 * SignActivity, so they are restored into the views in initView and written back on submit. Area
 * choices come from the activity's memberViewModel through callAreaList and are cached in paired
 * truncated and full-name lists. Selection dialogs report back through bottomListDialogOk. Error
 * flags set during submit decide, in customDialogOk, whether the OK button resets the form, stays
 * put, or moves on to SignUpFragment2.
 */
package com.daldatec.malaysia.fragment.sign

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.BottomListDialogListener
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentSignUp1Binding
import com.daldatec.malaysia.datamodel.CaptchaModel
import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.datamodel.TruncateAreaModel
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.config.area.AreaListModel
import com.daldatec.malaysia.dialog.BottomListDialog
import com.daldatec.malaysia.dialog.TermDialog
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SecurityTools
import com.daldatec.malaysia.tools.Tools

import io.reactivex.Observable

/**
 * Handles every click, radio, checkbox, key and list-dialog callback itself, so each listener
 * interface here routes back into one of its own methods.
 */
class SignUpFragment1: BaseFragment<FragmentSignUp1Binding>(),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener, FragmentKeyEventListener,
    BottomListDialogListener {

    /**
     * Read from the arguments in onCreate and passed on to SignUpFragment2; it defaults to false
     * when the key is absent.
     */
    private var backToFinish = false

    /**
     * Set in onAttach, which runs before onCreate and initView, so every later method can use it
     * without a null check.
     */
    private lateinit var signActivity: SignActivity

    /**
     * Entries map a displayed filterContent to a filterTitle, which becomes signActivity.areaKey
     * when chosen in the TYPE_FROM dialog.
     */
    private var fromList: MutableList<FilterModel> = ArrayList()

    /**
     * Filled both by the country picker and by area key "03", so the two share one cached list;
     * emptiness means it has not been loaded yet.
     */
    private var countryTruncateList: MutableList<TruncateAreaModel> = ArrayList()
    private var stateTruncateList: MutableList<TruncateAreaModel> = ArrayList()
    private var klTruncateList: MutableList<TruncateAreaModel> = ArrayList()

    /**
     * Starts at "03" to match the default area key set in getCaptcha, so the first matching
     * selection does not clear the other-states text.
     */
    private var lastAreaKey = "03"

    /**
     * Marks that the pending callAreaList response belongs to the country picker rather than to
     * the area list of the current area key.
     */
    private var isCitizenship = false

    /**
     * Maximum length passed to CustomTools.truncate for every area name shown in a dialog.
     */
    private var len  = 38


    /**
     * Only brands whose code string is non-empty are kept here; see filterBrandInfo.
     */
    private var brandInfoList: MutableList<BrandInfo> = ArrayList()

    // Untruncated counterparts of the *TruncateList entries, same order
    var klList: MutableList<TruncateAreaModel> = ArrayList()

    /**
     * Index i here matches index i of stateTruncateList because both are appended in the same
     * loop.
     */
    var stateList: MutableList<TruncateAreaModel> = ArrayList()

    /**
     * Filled in step with countryTruncateList, so a match found by truncated name at index i reads
     * its full name from index i here.
     */
    var countryList: MutableList<TruncateAreaModel> = ArrayList()

    /**
     * Recomputed by changeErrorStroke on each submit and cleared when the user confirms the
     * resulting dialog.
     */
    private var isSignUpError = false
    /**
     * Set by checkPwd when the two password fields differ; only customDialogOk clears it.
     */
    private var isPwdError = false
    /**
     * Set by checkPwd when the password has fewer than 8 characters; no upper bound is checked.
     */
    private var isPwdError_8_12 = false
    /**
     * Set when the member check or code request fails, so confirming the server's message resets
     * the phone, password, consents and captcha.
     */
    private var isPhoneError = false
    /**
     * Set by checkCaptcha on a mismatch; confirming the dialog loads a fresh captcha and resets
     * the same fields as a phone error.
     */
    private var isCaptchaError = false
    /**
     * SHA-512 hash of the expected captcha answer as returned by the server; the plain answer is
     * never stored.
     */
    private var captcha = ""

    /**
     * Each transaction is built once in initView with its own enter and exit animations; an
     * Android FragmentTransaction can be committed only once, so each serves at most one replace
     * per view creation.
     */
    private lateinit var fragmentTransactionIn: FragmentTransaction
    private lateinit var fragmentTransactionOut: FragmentTransaction
    private lateinit var fragmentTransaction: FragmentTransaction

    companion object {
        /**
         * Wraps the flag in arguments so it survives the fragment being recreated by the system,
         * which a constructor argument would not.
         */
        fun newInstance(backToFinish: Boolean): SignUpFragment1 {
            val fragment = SignUpFragment1()
            val bundle = Bundle()
            bundle.putBoolean(Config.KEY_HOME_SIGN_UP, backToFinish)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentView(): Int =
        R.layout.fragment_sign_up_1

    /**
     * Leaves backToFinish at false unless the arguments carry the key explicitly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(Config.KEY_HOME_SIGN_UP)){
                backToFinish = bundle.getBoolean(Config.KEY_HOME_SIGN_UP)
            }
        }
    }

    /**
     * Order matters: listeners are registered before values are restored, so restoring the
     * checkboxes and radio buttons can fire onCheckedChanged, which writes the same values back to
     * signActivity.
     */
    override fun initView() {
        super.initView()
        // The three transactions only differ in their animation resources; the in transaction is
        // the one used to replace this screen with SignUpFragment2.
        fragmentTransaction = requireFragmentManager().beginTransaction().apply {
            setCustomAnimations(R.anim.fragment_exit_from_bottom,R.anim.fragment_exit_from_top,
                R.anim.fragment_enter_from_top,R.anim.fragment_enter_from_bottom)
        }

        fragmentTransactionIn = requireFragmentManager().beginTransaction().apply {
            setCustomAnimations(R.anim.fragment_enter_from_top,R.anim.fragment_enter_from_bottom,
                R.anim.fragment_exit_from_bottom,R.anim.fragment_exit_from_top)
        }

        fragmentTransactionOut = requireFragmentManager().beginTransaction().apply {
            setCustomAnimations(R.anim.fragment_exit_from_right, R.anim.fragment_exit_from_left,
                R.anim.fragment_enter_from_left, R.anim.fragment_enter_from_right)
        }
        binding.toolBar.tvTitle.text = getString(R.string.sign_up_title3)
        binding.toolBar.imgLeft.visibility = View.GONE

        // One shared onClick receives all of these views and dispatches on the view id.
        EventHelper.click(this,
            binding.btnSignUp,
            binding.rlMonth,
            binding.rlYear,
            binding.rlCountry,
            binding.rlFrom,
            binding.rlOtherStates,
            binding.rlMall,
            binding.tvTermsConditions)
        // Focused edit texts get the bg_edit_stoke1 border, replacing the red error stroke set by
        // changeErrorStroke.
        CustomEventHelper.etFocusChangeListener(activity,
            R.drawable.bg_edit_stoke1,
            binding.etName,
            binding.etId,
            binding.etPassport,
            binding.etPassword,
            binding.etVerifyPassword,
            binding.etEmail,
            binding.etPhone,
            binding.etPostcode)
        binding.radioGroup.setOnCheckedChangeListener(this)
        binding.cbNews.setOnCheckedChangeListener(this)
        binding.cbTerms.setOnCheckedChangeListener(this)

        // Brands come from locally saved data, not from the network, and are filtered before being
        // offered in the mall dialog.
        fromList = CustomTools.initFromList()
        val dataSave = PoorPerformanceDataSave(activity, Config.BRAND_LIST)
        filterBrandInfo(dataSave.getDataList(Config.BRAND_LIST, BrandInfo::class.java))

        // Besides loading the captcha image, the response triggers the default area list load when
        // no area has been chosen yet.
        getCaptcha()

        // Phone, password and consents are reset on every view creation, while the other fields
        // are restored from the activity, so leaving and returning keeps identity data but asks
        // again for credentials.
        signActivity.userPhone = "601"
        signActivity.password = ""
        signActivity.isAcceptPrivacy = false
        signActivity.isAcceptInformation = false
        binding.etPhone.setText(signActivity.userPhone)
        binding.etPassword.setText(signActivity.password)
        binding.etVerifyPassword.setText(signActivity.password)
        binding.cbTerms.isChecked = signActivity.isAcceptPrivacy
        binding.cbNews.isChecked = signActivity.isAcceptInformation
        binding.etName.setText(signActivity.name)
        binding.tvCountry.text = signActivity.countryString
        // Any gender other than "M", including an empty value, selects the F radio button.
        if ("M" ==  signActivity.gender) {
            binding.rbM.isChecked = true
            binding.rbF.isChecked = false
        } else {
            binding.rbF.isChecked = true
            binding.rbM.isChecked = false
        }

        // Only the field matching the current document mode is filled; setIdNo then enables it and
        // clears and disables the other one.
        if (!signActivity.isPassport) {
            binding.etId.setText(signActivity.idNo)
            setIdNo()
        } else {
            binding.etPassport.setText(signActivity.idNo)
            setIdNo()
        }

        binding.tvMonth.text = signActivity.month
        binding.tvYear.text = signActivity.year
        binding.etEmail.setText(signActivity.email)
        binding.tvFrom.text = signActivity.from
        binding.tvOtherStates.text = signActivity.otherState
        binding.etPostcode.setText(signActivity.postcode)
        binding.tvMall.text = signActivity.favoriteMallString


    }

    /**
     * Throws ClassCastException if the host is not a SignActivity, so this fragment may only be
     * placed in that activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        signActivity = activity as SignActivity
        // From here on the activity forwards key events to onFragmentKeyEvent.
        signActivity.setFragmentKeyEventListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.rl_from -> {
                // Each view uses its own key so a rapid double tap on the same row opens only one
                // dialog.
                if (Tools.isFastClick("rl_from")) return
                Tools.hideKeyBoard(activity, v)
                binding.rlFrom.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1)
                val fromDialog = BottomListDialog(activity, Config.TYPE_FROM)
                fromDialog.setFromList(fromList)
                fromDialog.setCancelable(false)
                fromDialog.setOnClickListener(this)
                fromDialog.show()
            }

            R.id.rl_country -> {
                if (Tools.isFastClick("rl_country")) return
                Tools.hideKeyBoard(activity, v)
                binding.rlCountry.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1)
                // The first tap with no cached countries only starts a request; the dialog is then
                // shown from the callAreaList response because isCitizenship is set.
                if (countryTruncateList.isEmpty()) {
                    isCitizenship = true
                    callAreaList("03")
                }else{
                    val countryDialog = BottomListDialog(activity, Config.TYPE_COUNTRY)
                    countryDialog.setCountryList(countryTruncateList)
                    countryDialog.setCancelable(false)
                    countryDialog.setOnClickListener(this)
                    countryDialog.show()
                }
            }

            // Field values are copied into signActivity before any check, so they persist even
            // when validation fails and the user is sent back.
            R.id.btn_sign_up -> {
                if (Tools.isFastClick("btn_sign_up")) return
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                Tools.hideKeyBoard(activity, v)
                // Must run before the isSignUpError test below, because that flag is only
                // recomputed here.
                changeErrorStroke()

                if (!signActivity.isPassport) {
                    signActivity.idNo =  binding.etId.text.toString().trim()
                } else {
                    signActivity.idNo =  binding.etPassport.text.toString().trim()
                }

                signActivity.postcode =  binding.etPostcode.text.toString()

                signActivity.from =  binding.tvFrom.text.toString().trim()

                signActivity.otherState =  binding.tvOtherStates.text.toString().trim()

                signActivity.month =  binding.tvMonth.text.toString().trim()

                signActivity.year =  binding.tvYear.text.toString().trim()

                signActivity.email =  binding.etEmail.text.toString().trim()

                signActivity.userPhone =  binding.etPhone.text.toString()

                signActivity.name =  binding.etName.text.toString().trim()

                signActivity.password =  binding.etPassword.text.toString().trim()

                signActivity.postcode =  binding.etPostcode.text.toString().trim()

                // Checks run in a fixed order so only one dialog appears: empty fields, then
                // captcha, then password length, then password match, then the server member
                // check.
                if (isSignUpError) {
                    CustomTools.showCustomDialog(activity, this, "",
                        getString(R.string.input_incorrect), false)
                    return
                }

                checkCaptcha()
                if (isCaptchaError) {
                    CustomTools.showCustomDialog(activity, this, "Notice!!",
                        getString(R.string.verification_incorrect), false)
                    return
                }

                checkPwd()
                if (isPwdError_8_12) {
                    CustomTools.showCustomDialog(activity, this, "",
                        getString(R.string.check_pwd_8_12), false)
                    return
                }
                if (isPwdError) {
                    CustomTools.showCustomDialog(activity, this, "",
                        getString(R.string.check_pwd), false)
                    return
                }

                // Reached only when every local check passed; the rest of the flow continues in
                // asynchronous LiveData callbacks.
                memberCheck()

            }

            R.id.rl_month -> {
                if (Tools.isFastClick("rl_month")) return
                Tools.hideKeyBoard(activity, v)
                binding.rlMonth.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1)
                val dialog = BottomListDialog(activity, Config.TYPE_BIRTH_MONTH)
                dialog.setCancelable(false)
                dialog.setOnClickListener(this)
                dialog.show()
            }

            R.id.rl_year -> {
                if (Tools.isFastClick("rl_year")) return
                Tools.hideKeyBoard(activity, v)
                binding.rlYear.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1)
                val dialogYears = BottomListDialog(activity, Config.TYPE_BIRTH_YEAR)
                dialogYears.setCancelable(false)
                dialogYears.setOnClickListener(this)
                dialogYears.show()
            }

            R.id.rl_mall -> {
                // The fast-click key for this row is "rl_store", not the view id.
                if (Tools.isFastClick("rl_store")) return
                Tools.hideKeyBoard(activity, v)
                binding.rlMall.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1)
                val brandDialog = BottomListDialog(activity, Config.TYPE_FAVORITE_MALL)
                brandDialog.setBrandInfoList(brandInfoList)
                brandDialog.setCancelable(false)
                brandDialog.setOnClickListener(this)
                brandDialog.show()
            }

            R.id.rl_other_states -> {
                if (Tools.isFastClick("rl_other_states")) return
                Tools.hideKeyBoard(activity, v)
                binding.rlOtherStates.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1)
                // Which list appears depends on the area chosen in the TYPE_FROM dialog; with any
                // other key, or none, tapping opens nothing.
                when (signActivity.areaKey) {
                    "01" ->{
                        klTruncateList?.let {
                            val dialog = BottomListDialog(activity, Config.TYPE_KL)
                            dialog.setKlList(it)
                            dialog.setCancelable(false)
                            dialog.setOnClickListener(this)
                            dialog.show()
                        }
                    }
                    "02"  ->{
                        stateTruncateList?.let {
                            val dialogS = BottomListDialog(activity, Config.TYPE_OTHER_STATE)
                            dialogS.setStateList(it)
                            dialogS.setCancelable(false)
                            dialogS.setOnClickListener(this)
                            dialogS.show()
                        }

                    }
                    "03"  ->{
                        countryTruncateList?.let {
                            val dialog = BottomListDialog(activity, Config.TYPE_OTHER_COUNTRY)
                            dialog.setCountryList(it)
                            dialog.setCancelable(false)
                            dialog.setOnClickListener(this)
                            dialog.show()
                        }
                    }
                }
            }

            // Shows the terms in a dialog fragment owned by this fragment's child manager.
            R.id.tv_terms_conditions -> {
                if (Tools.isFastClick("tv_terms_conditions")) return
                Tools.hideKeyBoard(activity, v)
                val privacy = TermDialog()
                privacy.show(childFragmentManager, "termDialog")
            }


        }
    }

    /**
     * Keeps the ID and passport inputs mutually exclusive: the active one gets the stroke
     * background and is enabled, the other gets the solid background, is disabled and has its text
     * cleared.
     */
    fun setIdNo(){
        if (!signActivity.isPassport){
            binding.btnEtId.setImageResource(R.drawable.ic_radio_checked)
            binding.btnEtPassport.setImageResource(R.drawable.ic_radio_unchecked)
            binding.etId.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1))
            binding.etPassport.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_edit_solid1))
            binding.etPassport.setText("")
            binding.etId.isEnabled = true
            binding.etPassport.isEnabled = false
        }else{
            binding.btnEtId.setImageResource(R.drawable.ic_radio_unchecked)
            binding.btnEtPassport.setImageResource(R.drawable.ic_radio_checked)
            binding.etId.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_edit_solid1))
            binding.etId.setText("")
            binding.etPassport.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke1))
            binding.etId.isEnabled = false
            binding.etPassport.isEnabled = true
        }
    }

    /**
     * Consumes every forwarded key event and asks for confirmation; confirming with no error flag
     * set falls through to the navigation branch of customDialogOk.
     */
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        CustomTools.showCustomDialog(activity, this, "", getString(R.string.msg_content_sure), true)
        return true
    }

    /**
     * Shared OK handler for every dialog shown here, so the flags are tested in priority order and
     * the first one set decides the action; only when none is set does it navigate.
     */
    override fun customDialogOk() {
        if (isSignUpError){
            isSignUpError = false
            return
        }
        // Password errors just clear the flags and keep the form; the phone flag is also cleared
        // here.
        if (isPwdError || isPwdError_8_12){
            isPwdError = false
            isPwdError_8_12 = false
            isPhoneError = false
            return
        }

        // After a server rejection the captcha is renewed and the credential fields are reset to
        // the same defaults as in initView.
        if (isPhoneError){
            isPhoneError = false
            getCaptcha()

            signActivity.userPhone = "601"
            signActivity.password = ""
            signActivity.isAcceptPrivacy = false
            signActivity.isAcceptInformation = false
            binding.etPhone.setText(signActivity.userPhone)
            binding.etPassword.setText(signActivity.password)
            binding.etVerifyPassword.setText(signActivity.password)
            binding.cbTerms.isChecked = signActivity.isAcceptPrivacy
            binding.cbNews.isChecked = signActivity.isAcceptInformation
            binding.etCaptcha.setText("")
            return
        }
        if (isCaptchaError){
            isCaptchaError = false
            getCaptcha()

            signActivity.userPhone = "601"
            signActivity.password = ""
            signActivity.isAcceptPrivacy = false
            signActivity.isAcceptInformation = false
            binding.etPhone.setText(signActivity.userPhone)
            binding.etPassword.setText(signActivity.password)
            binding.etVerifyPassword.setText(signActivity.password)
            binding.cbTerms.isChecked = signActivity.isAcceptPrivacy
            binding.cbNews.isChecked = signActivity.isAcceptInformation
            binding.etCaptcha.setText("")
            return
        }

        // Reached after the "code has been sent" dialog or the key-event confirmation; with a code
        // already sent the flow moves to the next step and starts the activity timer, otherwise
        // the activity finishes with RESULT_OK and KEY_TO_HOME set.
        if (signActivity.isVerificationCodeHasBeenSent){
            val signUpFragment = SignUpFragment2.newInstance(backToFinish)
            fragmentTransactionIn.replace(R.id.container, signUpFragment, "signUpFragment2").commitAllowingStateLoss()
            signActivity.timer.start()
        }else{
            signActivity.intent.putExtra(Config.KEY_TO_HOME,true)
            signActivity.setResult(Activity.RESULT_OK,signActivity.intent)
            signActivity.finish()
        }

    }

    override fun customDialogCancel() {

    }

    /**
     * Marks empty or invalid inputs with the bg_edit_stoke3 background and sets isSignUpError; the
     * first call assigns the flag and later checks can only turn it on.
     */
    fun changeErrorStroke(){
        // The enabled field tells whether an ID or passport number is required; postcode is
        // required only when the area key is not "03", matching the disabled postcode field for
        // that key.
        if (binding.etId.isEnabled){
            if (signActivity.areaKey == "03"){
                isSignUpError = CustomEventHelper.isEmptyErrorStroke(activity,
                    binding.etName, binding.etId,
                    binding.etPassword, binding.etVerifyPassword,
                    binding.etEmail)
            }else{
                isSignUpError = CustomEventHelper.isEmptyErrorStroke(activity,
                    binding.etName, binding.etId,
                    binding.etPassword, binding.etVerifyPassword,
                    binding.etEmail, binding.etPostcode)
            }
        }else{
            if (signActivity.areaKey == "03"){
                isSignUpError = CustomEventHelper.isEmptyErrorStroke(activity,
                    binding.etName, binding.etPassport,
                    binding.etPassword, binding.etVerifyPassword,
                    binding.etEmail)
            }else{
                isSignUpError = CustomEventHelper.isEmptyErrorStroke(activity,
                    binding.etName, binding.etPassport,
                    binding.etPassword, binding.etVerifyPassword,
                    binding.etEmail, binding.etPostcode)
            }
        }

        // An email only needs to contain "@" to pass; an empty email fails both here and in the
        // empty-field check.
        if (!binding.etEmail.text.toString().contains("@")){
            binding.etEmail.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }

        if (Tools.inputIsEmpty(binding.etPhone.text.toString())){
            binding.etPhone.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }

        if (Tools.inputIsEmpty(binding.tvCountry.text.toString())){
            binding.rlCountry.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }
        if (Tools.inputIsEmpty(binding.tvMonth.text.toString())){
            binding.rlMonth.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }

        if (Tools.inputIsEmpty(binding.tvYear.text.toString())){
            binding.rlYear.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }

        if (Tools.inputIsEmpty(binding.tvFrom.text.toString())){
            binding.rlFrom.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }

        if (Tools.inputIsEmpty(binding.tvOtherStates.text.toString())){
            binding.rlOtherStates.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }
        if (Tools.inputIsEmpty(binding.tvMall.text.toString())){
            binding.rlMall.background = ContextCompat.getDrawable(activity, R.drawable.bg_edit_stoke3)
            isSignUpError = true
        }

        // Reads the consent from signActivity, which onCheckedChanged keeps in sync with cbTerms.
        if (!signActivity.isAcceptPrivacy){
            binding.cbTerms.setButtonDrawable(R.drawable.ic_checkbox_error)
            isSignUpError = true
        }

    }

    /**
     * Both flags can be set by one call; onClick shows the length message first.
     */
    fun checkPwd(){
        if (binding.etPassword.text.toString() != binding.etVerifyPassword.text.toString()){
            isPwdError = true
        }
        if (binding.etPassword.text.toString().length < 8){
            isPwdError_8_12 = true
        }
    }

    /**
     * Only the two known radio ids change gender; any other id leaves it as it was.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_m -> signActivity.gender = "M"

            R.id.rb_f -> signActivity.gender = "F"
        }
    }

    /**
     * Receives the chosen display text and dialog type; list entries are matched by that text, so
     * when names repeat the first matching entry wins because each loop breaks on its first hit.
     */
    override fun bottomListDialogOk(wpString: String, type: Int) {
        when (type) {
            Config.TYPE_BIRTH_MONTH -> binding.tvMonth.text = wpString
            Config.TYPE_BIRTH_YEAR -> binding.tvYear.text = wpString
            Config.TYPE_COUNTRY -> {

                // The country text and code are stored on the activity, and the iso code also
                // decides the document mode.
                binding.tvCountry.text = wpString
                signActivity.countryString = wpString
                for (item in countryTruncateList){
                    if(item.name == wpString){
                        signActivity.countryCode = item.isoCode
                        // An iso code equal to "3135" switches to the ID number field; any other
                        // code switches to the passport field.
                        if (item.isoCode == "3135"){
                            signActivity.isPassport = false
                            setIdNo()
                        }else{
                            signActivity.isPassport = true
                            setIdNo()
                        }
                        break
                    }
                }

            }

            // Any choice here enables the postcode and other-states rows again; the loop below
            // disables the postcode again when the new key is "03".
            Config.TYPE_FROM -> {
                binding.tvFrom.text = wpString

                binding.etPostcode.setBackgroundResource(R.drawable.bg_edit_stoke1)
                binding.etPostcode.isEnabled = true
                // The cursor stays hidden until the user touches the postcode field; the listener
                // returns false so the touch still reaches the EditText.
                binding.etPostcode.setCursorVisible(false)

                binding.rlOtherStates.setBackgroundResource(R.drawable.bg_edit_stoke1)
                binding.rlOtherStates.isClickable = true

                binding.etPostcode.setOnTouchListener(View.OnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        binding.etPostcode.setCursorVisible(true)
                    }
                    false
                })

                // Maps the shown text back to its filterTitle to get the area key; if no entry
                // matches, the area key and lists stay unchanged.
                for (item in fromList){
                    if (item.filterContent == wpString){
                        signActivity.areaKey = item.filterTitle

                        // Each area list is requested once, only when its cache is empty and its
                        // key was chosen; later selections reuse the cache.
                        if (klTruncateList.isEmpty()){
                            if (signActivity.areaKey == "01") {
                                callAreaList(signActivity.areaKey)
                            }
                        }
                        if (stateTruncateList.isEmpty()){
                            if (signActivity.areaKey == "02"){
                                callAreaList(signActivity.areaKey)
                            }
                        }

                        if (countryTruncateList.isEmpty()){
                            if (signActivity.areaKey == "03"){
                                callAreaList(signActivity.areaKey)
                            }
                        }

                        // Changing area invalidates the earlier other-states pick; for example,
                        // moving from key "03" to "02" clears the text and records "02".
                        if (lastAreaKey != signActivity.areaKey ){
                            binding.tvOtherStates.text = ""
                            lastAreaKey = signActivity.areaKey
                        }

                        if (signActivity.areaKey == "03"){
                            binding.etPostcode.setBackgroundResource(R.drawable.bg_edit_solid1)
                            binding.etPostcode.isEnabled = false
                            binding.etPostcode.setText("")
                        }
                        break
                    }
                }

            }

            // The visible text keeps the truncated name, while the stored otherState takes the
            // full name from the parallel list at the same index.
            Config.TYPE_OTHER_COUNTRY -> {
                binding.tvOtherStates.text = wpString
                for (i in countryTruncateList.indices){
                    if(wpString == countryTruncateList[i].name){
                        signActivity.otherState = countryList[i].name
                        break
                    }
                }
                // The iso code of the matching entry is stored as the other-states postcode value.
                for (item in countryTruncateList){
                    if(item.name == wpString){
                        signActivity.postCodeOtherStates = item.isoCode
                        break
                    }
                }

            }

            // Same lookup as the country branch, using stateTruncateList for the index and
            // stateList for the full name.
            Config.TYPE_OTHER_STATE -> {
                binding.tvOtherStates.text = wpString
                for (i in stateTruncateList.indices){
                    if(wpString == stateTruncateList[i].name){
                        signActivity.otherState = stateList[i].name
                        break
                    }
                }
                for (item in stateTruncateList){
                    if(item.name == wpString){
                        signActivity.postCodeOtherStates = item.isoCode
                        break
                    }
                }
            }

            // Same lookup as the country branch, using klTruncateList for the index and klList for
            // the full name.
            Config.TYPE_KL -> {
                binding.tvOtherStates.text = wpString
                for (i in klTruncateList.indices){
                    if(wpString == klTruncateList[i].name){
                        signActivity.otherState = klList[i].name
                        break
                    }
                }
                for (item in klTruncateList){
                    if(item.name == wpString){
                        signActivity.postCodeOtherStates = item.isoCode
                        break
                    }
                }
            }

            // The shown name is set first and then set again from the matching brand, which also
            // supplies the stored code; with no match only the text changes.
            Config.TYPE_FAVORITE_MALL -> {
                binding.tvMall.text = wpString
                for (item in brandInfoList) {
                    if (wpString == item.name) {
                        binding.tvMall.text = item.name.toString()
                        signActivity.favoriteMallString = item.name.toString()
                        signActivity.favoriteMallCode = item.code.toString()
                        break
                    }
                }

            }
        }
    }

    /**
     * Fetches the areas for key and fills the cache lists; without a network connection it shows a
     * toast and returns, leaving the lists empty so a later tap or selection can retry.
     */
    fun callAreaList(key: String){
        if (!Tools.isConnectedToNetwork(signActivity)) {
            CustomTools.showCustomToast(signActivity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        // The observer is bound to this fragment's lifecycle, so callbacks stop once the fragment
        // is destroyed.
        signActivity.memberViewModel.getAreaListLiveData(key).observe(this,
            object : Observer<AreaListModel> {
                override fun onChanged(areaList: AreaListModel) {
                    // A result code of "1" is treated as success; any other code is ignored with
                    // no message.
                    if (areaList.rcrm?.RC.toString() == "1") {
                        // The flag is cleared before filling the lists, so the next response goes
                        // to truncateCountryData unless the country row sets it again.
                        if (isCitizenship){
                            isCitizenship = false
                            for(item in areaList.results!!.area_info!!){
                                countryTruncateList.add(TruncateAreaModel(
                                    CustomTools.truncate(item.name!!, len), item.iso_code,
                                    item.parent_id.toString(), item.phone_code, item.post_code))
                                // Appended in the same iteration as the truncated entry, keeping
                                // both lists index-aligned.
                                countryList.add(TruncateAreaModel(item.name, item.iso_code,
                                    item.parent_id.toString(), item.phone_code, item.post_code))
                            }
                            val countryDialog = BottomListDialog(activity, Config.TYPE_COUNTRY)
                            countryDialog.setCountryList(countryTruncateList)
                            countryDialog.setCancelable(false)
                            countryDialog.setOnClickListener(this@SignUpFragment1)
                            countryDialog.show()
                            // Returns so the same response is not also appended a second time by
                            // truncateCountryData.
                            return
                        }
                        truncateCountryData(areaList)
                    }
                }
            })
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cb_terms -> {
                binding.cbTerms.setButtonDrawable(R.drawable.checkbox_agree)
                signActivity.isAcceptPrivacy = isChecked
            }
            R.id.cb_news -> signActivity.isAcceptInformation = isChecked
        }
    }


    /**
     * Appends the response to the cache selected by the current area key, one truncated and one
     * full entry per area, in the same order; a null name stays null in the truncated list instead
     * of being passed to truncate.
     */
    fun truncateCountryData(areaList: AreaListModel){
        // The key is read when the response arrives, so if the area changed after the request the
        // results land in the list of the newer key.
        when(signActivity.areaKey){
            "01" -> {
                for (item in areaList.results?.area_info!!){
                    klTruncateList.add(TruncateAreaModel(
                        item.name?.let { CustomTools.truncate(it, len) },
                        item.iso_code, item.parent_id.toString(), item.phone_code, item.post_code))
                    klList.add(TruncateAreaModel(item.name, item.iso_code,
                        item.parent_id.toString(), item.phone_code, item.post_code))
                }
            }

            "02" -> {
                for (item in areaList.results?.area_info!!){
                    stateTruncateList.add(TruncateAreaModel(
                        item.name?.let { CustomTools.truncate(it, len) },
                        item.iso_code, item.parent_id.toString(), item.phone_code, item.post_code))
                    stateList.add(TruncateAreaModel(item.name, item.iso_code,
                        item.parent_id.toString(), item.phone_code, item.post_code))
                }
            }

            "03" -> {
                for (item in areaList.results?.area_info!!){
                    countryTruncateList.add(TruncateAreaModel(
                        item.name?.let { CustomTools.truncate(it, len) },
                        item.iso_code, item.parent_id.toString(), item.phone_code, item.post_code))
                    countryList.add(TruncateAreaModel(item.name, item.iso_code,
                        item.parent_id.toString(), item.phone_code, item.post_code))
                }
            }
        }



    }

    /**
     * Observable.create emits synchronously during subscribe, so brandInfoList is complete when
     * this call returns.
     */
    @SuppressLint("CheckResult")
    fun filterBrandInfo(brandInfos: MutableList<BrandInfo>) {
        Observable.create<BrandInfo> { obs ->
            for (brandInfo in brandInfos) {
                obs.onNext(brandInfo)
            }
        }
            .filter { brandInfo -> brandInfo.code.toString().length > 0 }
            .subscribe { info -> brandInfoList.add(info) }
    }

    /**
     * Asks the server whether the entered phone can register; success either skips resending a
     * code for an unchanged number or requests a new one.
     */
    fun memberCheck(){
        signActivity.memberViewModel.getMemberCheckCommonLiveData(signActivity.userPhone).observe(this,
            object : Observer<CommonModel> {
                override fun onChanged(result: CommonModel) {
                    if (result.rcrm.RC.toString() == "1") {
                        // A code is reused only when it was already sent and the phone matches the
                        // number it was sent to; for example, editing only the name and
                        // resubmitting goes straight to SignUpFragment2.
                        if (signActivity.isVerificationCodeHasBeenSent && signActivity.lastUserPhone == signActivity.userPhone) {
                            val signUpFragment = SignUpFragment2.newInstance(backToFinish)
                            fragmentTransactionIn.replace(R.id.container, signUpFragment, "signUpFragment2").commitAllowingStateLoss()
                        } else {
                            sendVerifyForRegister()
                            // The number is recorded as soon as the request starts, before its
                            // result is known.
                            signActivity.lastUserPhone = signActivity.userPhone
                        }
                    } else {
                        // Setting this flag makes the OK button on the server's message reset the
                        // credential fields and captcha.
                        isPhoneError = true
                        CustomTools.showCustomDialog(activity, this@SignUpFragment1, result.rcrm.RM, "", false)
                    }
                }
            })
    }

    /**
     * Requests a verification code for the entered phone; the success dialog's OK then navigates
     * through customDialogOk because no error flag is set.
     */
    fun sendVerifyForRegister(){
        signActivity.memberViewModel.getSendVerifyLiveData(signActivity.userPhone).observe(this,
            object : Observer<CommonModel> {
                override fun onChanged(result: CommonModel) {
                    if (result.rcrm.RC.toString() == "1") {
                        // Set before the dialog appears so customDialogOk sees it when the user
                        // presses OK.
                        signActivity.isVerificationCodeHasBeenSent = true
                        CustomTools.showCustomDialog(activity, this@SignUpFragment1,
                            String.format(signActivity.baseContext.getString(R.string.verification_code_has_been_sent), signActivity.userPhone), "", false)

                    } else {
                        isPhoneError = true
                        CustomTools.showCustomDialog(activity, this@SignUpFragment1, result.rcrm.RM, "", false)
                    }
                }
            })
    }

    /**
     * Loads a new captcha image and its answer hash; each call replaces the stored hash, so an
     * older answer no longer matches.
     */
    fun getCaptcha(){
        signActivity.memberViewModel.getCaptcha().observe(this, object : Observer<CaptchaModel> {
            override fun onChanged(result: CaptchaModel) {
                binding.imgCaptcha.setImageBitmap(Tools.imageFromString(result.image))
                captcha = result.hash
                // With no area chosen yet, the area key defaults to "03", its list is loaded and
                // the postcode is disabled and cleared.
                if (binding.tvFrom.text.isEmpty()) {
                    signActivity.areaKey = "03"
                    callAreaList(signActivity.areaKey)
                    binding.etPostcode.setBackgroundResource(R.drawable.bg_edit_solid1)
                    binding.etPostcode.isEnabled = false
                    binding.etPostcode.setText("")
                }
            }
        })
    }

    /**
     * Hashes the typed text with SHA-512 and compares it to the stored hash; only a mismatch sets
     * the flag, which customDialogOk clears.
     */
    fun checkCaptcha(){
        if (SecurityTools.sha512(binding.etCaptcha.text.toString()) != captcha){
            isCaptchaError = true
        }
    }


}
