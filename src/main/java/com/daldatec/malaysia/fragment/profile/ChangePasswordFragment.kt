/*
 * Lets a signed-in member change their password from the profile screen and then return to
 * MyProfileFragment. A confirm tap runs a fixed chain of checks (fast-click, network, empty
 * fields, new and verify match) before updatePassword sends the JSON body built by
 * getUpdatePasswordData through the activity's memberViewModel and observes the reply. The flags
 * isPwdError and isUpdatePasswordSuccess carry state from the click and from the reply into
 * customDialogOk, which decides whether closing a dialog keeps the user here or navigates back.
 * onAttach must run before any click, since updatePassword reaches the view model through
 * myProfileActivity.
 */
package com.daldatec.malaysia.fragment.profile

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyProfileActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentChangePasswordBinding
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.member.updatepassword.request.UpdatePasswordRequestModel
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(), View.OnClickListener, FragmentKeyEventListener{

    /**
     * Set by isPasswordVerify and cleared by customDialogOk; while it is true, closing a dialog
     * does not navigate.
     */
    private var isPwdError = false
    /**
     * Holds the outcome of the last update reply; customDialogOk navigates back only when this is
     * true.
     */
    var isUpdatePasswordSuccess = false

    lateinit var fragmentTransactionIn : FragmentTransaction
    lateinit var fragmentTransactionOut : FragmentTransaction
    override fun getContentView(): Int {
        return R.layout.fragment_change_password
    }

    lateinit var myProfileActivity: MyProfileActivity

    override fun initView() {
        super.initView()

        // Built once per initView with the slide-out animations; toMyProfile commits this
        // instance, so initView must have run before any back navigation.
        fragmentTransactionOut=requireFragmentManager().beginTransaction()
        fragmentTransactionOut.setCustomAnimations(R.anim.fragment_exit_from_right, R.anim.fragment_exit_from_left, R.anim.fragment_enter_from_left, R.anim.fragment_enter_from_right)

        binding.toolBar.tvTitle.text = getString(R.string.change_password)

        EventHelper.click(this, binding.btnConfirm,binding.toolBar.imgLeft)
    }
    override fun init() {
        super.init()
        CustomEventHelper.etFocusChangeListener(activity,R.drawable.bg_edit_stoke1,
            binding.etPasswordOld,
            binding.etPasswordNew,
            binding.etPasswordVerify
        )
    }



    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException under any other host activity; the reference is
        // needed later for the view model and for key-event routing.
        myProfileActivity = activity as MyProfileActivity
        myProfileActivity.setFragmentKeyEventListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.img_left->{
                if(Tools.isFastClick("img_left")) return
                Tools.hideKeyBoard(activity, v)
                toMyProfile()
            }
            R.id.btn_confirm->{
                if(Tools.isFastClick("btn_confirm")) return
                if(!Tools.isConnectedToNetwork(activity)){
                    CustomTools.showCustomToast(activity,getString(R.string.no_network),Gravity.BOTTOM)
                    return
                }
                if(isInputEmpty()){
                    CustomTools.showCustomDialog(activity,this,getString(R.string.input_incorrect),"",false)
                    return
                }
                // Runs only after the emptiness check has passed, and its result is read through
                // isPwdError rather than a return value.
                isPasswordVerify()
                if(isPwdError){
                    CustomTools.showCustomDialog(activity,this,getString(R.string.check_pwd),"",false)
                    return
                }
                updatePassword()
            }
        }
    }


    fun isInputEmpty(): Boolean {
        return CustomEventHelper.isEmptyErrorStroke(
            activity,
            binding.etPasswordOld,
            binding.etPasswordNew,
            binding.etPasswordVerify
        )
    }
    fun isPasswordVerify(){
        // Both sides are trimmed, so "abc " and "abc" count as matching; the same trimmed new
        // value is later sent and stored.
        isPwdError = binding.etPasswordNew.text.toString().trim() != binding.etPasswordVerify.text.toString().trim()
    }
    fun getUpdatePasswordData(): RequestBody {
        val request = UpdatePasswordRequestModel()
        val credential =
            Credential()
        credential.memberAccessToken = User.getMemberToken(activity)
        credential.deviceUuid = ""
        request.credential = credential
        request.oldPassword = binding.etPasswordOld.text.toString().trim()
        request.newPassword = binding.etPasswordNew.text.toString().trim()
        request.channel = 1
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(request)
        )
    }
    fun updatePassword(){
        // The fragment is the lifecycle owner, so the observer stops receiving once the fragment's
        // lifecycle is destroyed.
        myProfileActivity.memberViewModel.getUpdatePasswordCommonLiveData(getUpdatePasswordData()).observe(this,
            Observer {
               // Success means RC in string form equals "1". Both branches show the server message
               // RM, and navigation is left to customDialogOk.
               if(it.rcrm.RC.toString() == "1"){
                   isUpdatePasswordSuccess = true
                   // Stores the new password locally; ChangePhoneFragment checks its password
                   // input against the value it reads back through User.getPassword.
                   User.setPassword(activity,binding.etPasswordNew.text.toString().trim())
                   CustomTools.showCustomDialog(activity,this,it.rcrm.RM,"",false)
               }else{
                   isUpdatePasswordSuccess = false
                   CustomTools.showCustomDialog(activity,this,it.rcrm.RM,"",false)
               }
            }
        )
    }

    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        toMyProfile()
        // Returning true marks every key event routed here as handled, after navigating back.
        return true
    }
    override fun customDialogOk() {
        // The mismatch case is checked first: OK only clears the flag, so the user stays on this
        // screen to correct the fields.
        if(isPwdError) {
            isPwdError = false
            return
        }
        if(isUpdatePasswordSuccess)
            toMyProfile()
    }
    override fun customDialogCancel() {
    }
    fun toMyProfile(){
        val myFragment = MyProfileFragment.newInstance()
        fragmentTransactionOut.replace(R.id.container,myFragment,"myProfileFragment").commitAllowingStateLoss()
    }


    companion object {
        fun newInstance():ChangePasswordFragment{
            return ChangePasswordFragment()
        }
    }

}
