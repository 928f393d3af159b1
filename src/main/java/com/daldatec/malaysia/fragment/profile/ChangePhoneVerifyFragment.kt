/*
 * Runs the code-entry step of a phone-number change: the user types a code into four one-character
 * boxes, the server checks it, and on success the profile's phone number is updated. One shared
 * TextWatcher moves focus along the boxes. Confirm calls checkVerify, and its success callback
 * calls updatePhoneNumber; both go through the host activity's memberViewModel. Resending goes
 * through sendVerifyForRegister, which starts the activity's timer, and the timer feeds sendTime.
 * One custom dialog shows errors, results and the leave prompt, and customDialogOk picks the next
 * step from isError and the activity's isUpdatePhoneSuccess.
 */
package com.daldatec.malaysia.fragment.profile

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyProfileActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.callback.FragmentTimerListener
import com.daldatec.malaysia.databinding.FragmentChangePhoneVerifyBinding
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User

/**
 * onAttach registers this instance with the host as its key-event and timer listener, and every
 * dialog call passes it as the target for customDialogOk and customDialogCancel.
 */
class ChangePhoneVerifyFragment() : BaseFragment<FragmentChangePhoneVerifyBinding>(),
    View.OnClickListener,
    FragmentKeyEventListener,
    FragmentTimerListener{

    /**
     * Set whenever a server reply has an RC other than "1". It tells customDialogOk that the open
     * dialog is an error message, so OK only clears the flag and stays on this screen.
     */
    var isError: Boolean = false

    lateinit var fragmentTransactionIn: FragmentTransaction
    /**
     * A FragmentTransaction can be committed once, so this screen can leave through toMyProfile or
     * toChangePhone only one time.
     */
    lateinit var fragmentTransactionOut: FragmentTransaction

    /**
     * Assigned in onAttach by a cast, so hosting this fragment in any other activity throws
     * ClassCastException. init and every network method read it.
     */
    lateinit var myProfileActivity: MyProfileActivity

    override fun getContentView(): Int {
        return R.layout.fragment_change_phone_verify
    }

    override fun initView() {
        super.initView()
        fragmentTransactionIn = requireFragmentManager().beginTransaction()
        fragmentTransactionIn.setCustomAnimations(
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left)

        fragmentTransactionOut = requireFragmentManager().beginTransaction()
        // Uses the same four animations as fragmentTransactionIn with their roles swapped, so
        // leaving plays the reverse of arriving.
        fragmentTransactionOut.setCustomAnimations(
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left,
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right)

        binding.toolBar.tvTitle.visibility = View.GONE
        // The three views passed here are the ones onClick dispatches on by id.
        EventHelper.click(this, binding.btnConfirm, binding.toolBar.imgLeft, binding.tvCountdown)
    }

    override fun init() {
        super.init()
        var sentFormat = myProfileActivity.baseContext.getString(R.string.verification_code_has_been_sent)
        // The format string takes one argument, the new number held by the activity in userPhone.
        binding.tvVerificationPhone.text = String.format(sentFormat, myProfileActivity.userPhone)

        // Moves focus to the next code box once a digit is entered; hides the keyboard after the last one
        var textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

            // All four boxes share this watcher, so it ignores which box changed and rechecks
            // every box in order. Example: if boxes 1 to 3 already hold digits and the user
            // retypes box 1, focus passes to 2, then 3, and ends on box 4. Deleting a digit leaves
            // length 0, so focus never moves back.
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int) {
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
                // This runs once box 4 holds a character, even if an earlier box is still empty.
                // It hides the keyboard and clears focus.
                if (binding.etVerifyCode4.text.toString().length == 1) {
                    setAllFocusStroke()
                    // Guards the view!! call below.
                    if (view != null) {
                        Tools.hideKeyBoard(activity, view!!)
                    }
                    binding.etVerifyCode4.clearFocus()
                }
            }
        }

        binding.etVerifyCode1.addTextChangedListener(textWatcher)
        binding.etVerifyCode2.addTextChangedListener(textWatcher)
        binding.etVerifyCode3.addTextChangedListener(textWatcher)
        binding.etVerifyCode4.addTextChangedListener(textWatcher)
    }

    /**
     * Registering here means back-key events and timer ticks from MyProfileActivity reach this
     * fragment while it is attached.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        myProfileActivity = activity as MyProfileActivity
        myProfileActivity.setFragmentKeyEventListener(this)
        myProfileActivity.setFragmentTimerListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_confirm -> {
                // Each button uses its own key, so a quick tap on one button does not block
                // another.
                if (Tools.isFastClick("btn_confirm")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                // Stops when CustomEventHelper.isEmptyErrorStroke returns true for the four boxes,
                // so checkVerify runs only on input that check accepts.
                if (isEmptyErrorStroke()){
                    return
                }
                checkVerify()
            }

            R.id.tv_countdown -> {
                if (Tools.isFastClick("tv_countdown")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                sendVerifyForRegister()
            }

            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) {
                    return
                }
                Tools.hideKeyBoard(activity, view)
                // Asks before leaving. isError is normally false at this point, so OK leads
                // customDialogOk into one of its navigation branches.
                CustomTools.showCustomDialog(activity, this, getString(R.string.msg_content_sure), "", true)
            }
        }
    }

    /**
     * Every key event the activity forwards shows the leave prompt and is reported as handled.
     */
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        CustomTools.showCustomDialog(activity, this, getString(R.string.msg_content_sure), "", true)
        return true
    }

    override fun customDialogCancel() {
    }

    /**
     * isError is checked first, so an error dialog never navigates. After a successful update, OK
     * cancels the timer and opens the profile. Otherwise, for example after the leave prompt, it
     * cancels the timer and returns to ChangePhoneFragment.
     */
    override fun customDialogOk(){
        when {
            isError -> {
                isError = false
            }

            myProfileActivity.isUpdatePhoneSuccess -> {
                myProfileActivity.timer.cancel()
                toMyProfile()
            }

            else -> {
                myProfileActivity.timer.cancel()
                toChangePhone()
            }
        }
    }

    fun toMyProfile() {
        val myProfileFragment = MyProfileFragment.newInstance()
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state, where commit would throw.
        fragmentTransactionOut.replace(R.id.container, myProfileFragment, "myProfileFragment")
            .commitAllowingStateLoss()
    }

    fun toChangePhone(){
        val changePhoneFragment = ChangePhoneFragment.newInstance()
        fragmentTransactionOut.replace(R.id.container, changePhoneFragment, "changePhoneFragment")
            .commitAllowingStateLoss()
    }

    /**
     * The timer pushes the text to display. Only the exact string "Sent Again" makes the resend
     * label highlighted and clickable; any other text counts as a running countdown and is grey
     * and disabled.
     */
    override fun sendTime(sec: String) {
        binding.tvCountdown.text = sec
        if (sec == "Sent Again") {
            binding.tvCountdown.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.tab_text_select
                )
            )
            binding.tvCountdown.isClickable = true
        } else {
            binding.tvCountdown.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.edit_hint
                )
            )
            binding.tvCountdown.isClickable = false
        }
    }

    /**
     * Called before each focus move, so every box returns to the stroke that
     * CustomEventHelper.etFocusChangeListenerGray applies.
     */
    fun setAllFocusStroke() {
        CustomEventHelper.etFocusChangeListenerGray(
            activity,
            binding.etVerifyCode1,
            binding.etVerifyCode2,
            binding.etVerifyCode3,
            binding.etVerifyCode4
        )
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

    /**
     * The code goes to the number in userPhone. RC "1" starts the activity's timer, which keeps
     * resending disabled through sendTime until the countdown ends. Any other RC sets isError and
     * shows the server message RM.
     */
    fun sendVerifyForRegister() {
        val sendVerifyViewModel = myProfileActivity.memberViewModel
        sendVerifyViewModel.getSendVerifyLiveData(myProfileActivity.userPhone)
            .observe(
            this,
                object : Observer<CommonModel> {
                    override fun onChanged(commonModel: CommonModel) {
                        // RC is turned into a String, so the test is a text match against "1".
                        val rc = commonModel.rcrm.RC.toString()
                        if (rc == "1") {
                            myProfileActivity.timer.start()
                        } else {
                            isError = true
                            CustomTools.showCustomDialog(
                                activity, this@ChangePhoneVerifyFragment, commonModel.rcrm.RM, "", false)
                        }
                    }
                })
    }

    /**
     * Joins the trimmed boxes in order, for example "1","2","3","4" into "1234". The phone number
     * changes only in the success callback, after the server accepts this code.
     */
    fun checkVerify() {
        val digit1: String = binding.etVerifyCode1.text.toString().trim()
        val digit2: String = binding.etVerifyCode2.text.toString().trim()
        val digit3: String = binding.etVerifyCode3.text.toString().trim()
        val digit4: String = binding.etVerifyCode4.text.toString().trim()
        val checkNum: String = digit1 + digit2 + digit3 + digit4
        val checkVerifyViewModel = myProfileActivity.memberViewModel
        checkVerifyViewModel.getCheckVerifyLiveData(myProfileActivity.userPhone, checkNum)
            .observe(
            this,
                object : Observer<CommonModel> {
                    override fun onChanged(commonModel: CommonModel) {
                        var rc = commonModel.rcrm.RC.toString()
                        if (rc == "1") {
                            updatePhoneNumber()
                        } else {
                            isError = true
                            CustomTools.showCustomDialog(
                                activity, this@ChangePhoneVerifyFragment, commonModel.rcrm.RM, "", false)
                        }
                    }
                })
    }

    fun updatePhoneNumber(){
        var newPhoneNo = myProfileActivity.userPhone
        var memberToken = User.getMemberToken(activity)
        // Decrypts the stored password with the key and algorithm from JniTools, and sends it
        // along with the member token.
        var pwd = Crypt.decrypt(JniTools.aesKey, JniTools.algo, User.getPassword(activity).toString()).toString()

        var updatePhoneViewModel = myProfileActivity.memberViewModel
        updatePhoneViewModel.getUpdatePhoneLiveData(memberToken, pwd, newPhoneNo)
            .observe(this, object : Observer<CommonModel> {
                override fun onChanged(commonModel: CommonModel) {
                    var rc = commonModel.rcrm.RC.toString()
                    if (rc == "1") {
                        // The flag is set before the dialog opens, so pressing OK on this success
                        // message takes customDialogOk to toMyProfile.
                        myProfileActivity.isUpdatePhoneSuccess = true
                        CustomTools.showCustomDialog(
                            activity, this@ChangePhoneVerifyFragment, commonModel.rcrm.RM, "", false)
                    } else {
                        isError = true
                        CustomTools.showCustomDialog(
                            activity, this@ChangePhoneVerifyFragment, commonModel.rcrm.RM, "", false)
                    }
                }
            })
    }

    companion object {
        /**
         * Takes no arguments; all input comes from the host activity.
         */
        fun newInstance(
        ): ChangePhoneVerifyFragment {
            return ChangePhoneVerifyFragment()
        }
    }
}
