/*
 * Runs the sign-in screen: the account and password fields are checked live through
 * LoginViewModel, and the login button checks for empty fields and a network connection before
 * both values are encrypted with Crypt and sent through getSignInLiveData. initView must run
 * before onClick, login or the key handler, because it builds the two animated transactions and
 * the view model they use. A result code of "1" with a member_access_token stores account,
 * password and token through User and finishes SignActivity with RESULT_OK; any other code shows
 * the server message in a CustomDialog. Going back either finishes the activity or swaps in
 * SignInUpFragment, depending on the backToFinish flag read in onCreate.
 */
package com.daldatec.malaysia.fragment.sign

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
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentLoginBinding
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.utils.login.FailedLoginFormState
import com.daldatec.malaysia.utils.login.LoginFormState
import com.daldatec.malaysia.utils.login.SuccessfulLoginFormState
import com.daldatec.malaysia.viewmodel.LoginViewModel
import org.json.JSONObject

class LoginFragment : BaseFragment<FragmentLoginBinding>(), View.OnClickListener,
    FragmentKeyEventListener {
    /**
     * When true, going back closes the whole activity instead of returning to SignInUpFragment; it
     * is false unless the KEY_HOME_LOGIN argument says otherwise.
     */
    private var backToFinish: Boolean = false
    lateinit var loginViewModel: LoginViewModel
    private lateinit var signActivity: SignActivity
    /**
     * Used for the forward move to ForgetPasswordFragment.
     */
    private lateinit var fragmentTransactionIn: FragmentTransaction
    /**
     * Built with the same animations as the forward transaction but in reverse order, and used for
     * returning to SignInUpFragment.
     */
    private lateinit var fragmentTransactionOut: FragmentTransaction

    override fun getContentView(): Int {
        return R.layout.fragment_login
    }

    override fun initView() {
        super.initView()

        // Both transactions are only begun here; the replace and commit happen later, in onClick
        // or onFragmentKeyEvent.
        fragmentTransactionIn = requireFragmentManager().beginTransaction()
        fragmentTransactionIn.setCustomAnimations(
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left
        )
        fragmentTransactionOut = requireFragmentManager().beginTransaction()
        fragmentTransactionOut.setCustomAnimations(
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left,
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right
        )

        CustomEventHelper.etFocusChangeListener(
            activity,
            R.drawable.bg_edit_stoke1,
            binding.etName,
            binding.etPassword
        )
        // Sends clicks from these three views to onClick below.
        EventHelper.click(
            this,
            binding.btnLogin,
            binding.toolBar.imgLeft,
            binding.btnForgetPassword
        )
        // The view model is built here, not at construction, because it needs httpManager and the
        // activity; setupForLoginWithPassword must come after it, since it observes this instance.
        loginViewModel = LoginViewModel(httpManager, activity)
        setupForLoginWithPassword()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException under any other host activity; the registration makes
        // SignActivity pass key events to onFragmentKeyEvent.
        signActivity = activity as SignActivity
        signActivity.setFragmentKeyEventListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no KEY_HOME_LOGIN entry, backToFinish stays false; newInstance
        // always supplies the key.
        if (arguments != null && arguments!!.containsKey(Config.KEY_HOME_LOGIN)) {
            backToFinish = arguments!!.getBoolean(Config.KEY_HOME_LOGIN)
        }
    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if onClick is ever called with a null view.
        when (v!!.id) {
            R.id.btn_login -> {
                // prevent click twice
                if (Tools.isFastClick("btn_login")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(
                        activity,
                        getString(R.string.no_network),
                        Gravity.BOTTOM
                    )
                    return
                }
                Tools.hideKeyBoard(activity, v)
                // Each empty field gets the bg_edit_stoke3 background on its own, so when both are
                // empty both are marked before the single dialog below.
                if (Tools.inputIsEmpty(binding.etName.text.toString())) {
                    binding.etName.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.bg_edit_stoke3
                        )
                }
                if (Tools.inputIsEmpty(binding.etPassword.text.toString())) {
                    binding.etPassword.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.bg_edit_stoke3
                        )
                }
                // Shows one dialog whether one or both fields are empty, and stops before any
                // request is made.
                if (Tools.inputIsEmpty(binding.etName.text.toString()) || Tools.inputIsEmpty(
                        binding.etPassword.text.toString()
                    )
                ) {
                    CustomTools.showCustomDialog(
                        activity,
                        this,
                        getString(R.string.input_incorrect),
                        "",
                        false
                    )
                    return
                }
                // Reached only for a non-repeated click, with a network connection and both fields
                // filled.
                login()
            }

            R.id.img_left -> {
                // prevent click twice
                if (Tools.isFastClick("img_left")) {
                    return
                }
                Tools.hideKeyBoard(activity, v)
                // Same branch as onFragmentKeyEvent, so the toolbar arrow and a forwarded key
                // behave alike.
                if (backToFinish) {
                    activity.finish()
                } else {
                    fragmentTransactionOut.replace(
                        R.id.container,
                        SignInUpFragment.newInstance(),
                        "signInUpFragment"
                    ).commitAllowingStateLoss()
                }

            }

            R.id.btn_forget_password -> {
                // prevent click twice
                if (Tools.isFastClick("btn_forget_password")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(
                        activity,
                        getString(R.string.no_network),
                        Gravity.BOTTOM
                    )
                    return
                }
                // backToFinish is passed on so the forgot-password screen can keep the same exit
                // behaviour.
                fragmentTransactionIn.replace(
                    R.id.container,
                    ForgetPasswordFragment.newInstance(backToFinish),
                    "forgetPasswordFrament"
                ).commitAllowingStateLoss()
            }


        }
    }

    /**
     * Trims both inputs, encrypts each with the key and algorithm from JniTools, and observes the
     * returned LiveData. On success, User stores the trimmed plain values, not the encrypted ones.
     * Each call adds another observer tied to this fragment's lifecycle.
     */
    fun login() {
        val accountId = binding.etName.text.toString().trim()
        val accountPassword = binding.etPassword.text.toString().trim()
        loginViewModel.getSignInLiveData(
            Crypt.encrypt(
                JniTools.aesKey,
                JniTools.algo,
                accountId
            ).toString(),
            Crypt.encrypt(
                JniTools.aesKey,
                JniTools.algo,
                accountPassword
            ).toString()
        )
            .observe(this, object : Observer<CommonModel> {
                override fun onChanged(sign_in: CommonModel) {
                    // RC is compared as text, so only a code whose string form is exactly "1"
                    // counts as success.
                    if (sign_in.rcrm.RC.toString() == "1") {
                        val resJsonObj = JSONObject(sign_in.results.toString())
                        // If a successful result has no member_access_token, nothing happens: no
                        // dialog is shown and the activity stays open.
                        if (resJsonObj.has("member_access_token")) {
                            val token = resJsonObj.get("member_access_token").toString()
                            User.setAccount(activity, accountId)
                            User.setPassword(activity, accountPassword)
                            User.setMemberToken(activity, token)
                            // The activity's own intent is marked with KEY_TO_HOME and returned as
                            // the result, so whoever started SignActivity can see that login
                            // succeeded.
                            signActivity.intent.putExtra(Config.KEY_TO_HOME, true)
                            signActivity.setResult(Activity.RESULT_OK, signActivity.intent)
                            signActivity.finish()
                        }
                    } else {
                        // The reply can arrive after the fragment has left its activity; the check
                        // skips the dialog in that case.
                        if (isAdded()) {
                            val dialog: CustomDialog = CustomDialog(activity)
                            // Pressing OK in the dialog calls customDialogOk on this fragment.
                            dialog.setOnClickListener(this@LoginFragment)
                            dialog.setCancelable(false)
                            dialog.setContent(sign_in.rcrm.RM)
                            dialog.setIsShowTitle(false)
                            dialog.setIsShowCancel(false)
                            dialog.show()
                        }
                    }
                }
            })
    }

    /**
     * Runs after the error dialog is closed: it removes focus from both fields and makes the
     * parent layout focusable in touch mode, so the parent can take the focus.
     */
    override fun customDialogOk() {
        binding.etName.clearFocus()
        binding.etPassword.clearFocus()
        binding.layoutParent.isFocusableInTouchMode = true
    }

    override fun customDialogCancel() {

    }

    /**
     * Every key event passed on by SignActivity is treated as back, whatever its key code or
     * action, and is always reported as handled.
     */
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        view?.let { Tools.hideKeyBoard(activity, it) }
        if (backToFinish) {
            activity.finish()
            return true
        } else {
            fragmentTransactionOut.replace(
                R.id.container,
                SignInUpFragment.newInstance(),
                "signInFragment"
            ).commitAllowingStateLoss()
            return true
        }
    }

    /**
     * Any edit in either field sends both current values to onLoginDataChanged; the form state
     * that comes back turns the login button on or off, or sets inline errors.
     */
    fun setupForLoginWithPassword() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                loginViewModel.onLoginDataChanged(
                    binding.etName.text.toString(),
                    binding.etPassword.text.toString()
                )
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                loginViewModel.onLoginDataChanged(
                    binding.etName.text.toString(),
                    binding.etPassword.text.toString()
                )
            }
        })
        loginViewModel.loginWithPasswordFormState.observe(
            this,
            Observer<LoginFormState?> { loginFormState ->
                if (loginFormState == null) {
                    return@Observer
                }
                // A successful state sets the button from isDataValid; a failed state leaves the
                // button alone and sets error text only for non-null string resource ids.
                if (loginFormState is SuccessfulLoginFormState) {
                    binding.btnLogin.setEnabled(loginFormState.isDataValid)
                } else if (loginFormState is FailedLoginFormState) {
                    val account_error = loginFormState.accountError
                    if (account_error != null) {
                        binding.etName.error = getString(account_error)
                    }
                    val password_error = loginFormState.passwordError
                    if (password_error != null) {
                        binding.etPassword.error = getString(password_error)
                    }
                }
            })
    }

    companion object {
        /**
         * The only place that fills the arguments; onCreate reads the flag back under the same
         * key.
         */
        fun newInstance(backToFinish: Boolean): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(Config.KEY_HOME_LOGIN, backToFinish)
                }
            }
        }
    }

}
