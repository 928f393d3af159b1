/*
 * Collects a new phone number and the current password, checks that password against the stored
 * one, and asks the server to send a verification code to the number. On a successful reply it
 * replaces itself with ChangePhoneVerifyFragment and starts the activity's timer; otherwise it
 * shows the server message. Navigation uses two transactions prepared in initView: one to move
 * forward and one to return to MyProfileFragment. The phone number is kept on myProfileActivity,
 * so it outlives this fragment once it has been replaced.
 */
package com.daldatec.malaysia.fragment.profile

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyProfileActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentChangePhoneBinding
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.CustomEventHelper
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User

class ChangePhoneFragment : BaseFragment<FragmentChangePhoneBinding>(), View.OnClickListener, FragmentKeyEventListener{

    lateinit var fragmentTransactionIn : FragmentTransaction
    lateinit var fragmentTransactionOut : FragmentTransaction
    override fun getContentView(): Int {
        return R.layout.fragment_change_phone
    }

    lateinit var myProfileActivity: MyProfileActivity

    override fun initView() {
        super.initView()

        // Forward transaction with enter animations; it is committed only after a successful
        // send-code reply.
        fragmentTransactionIn=requireFragmentManager().beginTransaction()
        fragmentTransactionIn.setCustomAnimations(R.anim.fragment_enter_from_left, R.anim.fragment_enter_from_right, R.anim.fragment_exit_from_right, R.anim.fragment_exit_from_left)

        // Back transaction used by toMyProfile from both the toolbar button and the key listener.
        fragmentTransactionOut=requireFragmentManager().beginTransaction()
        fragmentTransactionOut.setCustomAnimations(R.anim.fragment_exit_from_right, R.anim.fragment_exit_from_left, R.anim.fragment_enter_from_left, R.anim.fragment_enter_from_right)


        binding.toolBar.tvTitle.visibility = View.GONE

        EventHelper.click(this, binding.btnSend,binding.toolBar.imgLeft)
    }
    override fun init() {
        super.init()

    }



    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException under any other host activity; the reference supplies
        // the view model, the timer and the userPhone field.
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
            R.id.btn_send->{
                if(Tools.isFastClick("btn_send")) return
                if(!Tools.isConnectedToNetwork(activity)){
                    CustomTools.showCustomToast(activity,getString(R.string.no_network),Gravity.BOTTOM)
                    return
                }
                // Only emptiness of the phone and password fields is checked here; the phone text
                // is sent as typed, after trimming.
                if(isInputEmpty()){
                    CustomTools.showCustomDialog(activity,this,getString(R.string.input_incorrect),"",false)
                    return
                }
                // The trimmed input is compared with the stored password, decrypted through
                // Crypt.decrypt with values from JniTools; a mismatch stops before any network
                // request.
                val pwd = binding.etPassword.text.toString().trim()
                if(pwd != Crypt.decrypt(
                        JniTools.aesKey,
                        JniTools.algo,
                        User.getPassword(activity)
                    )){
                    CustomTools.showCustomDialog(activity,this,getString(R.string.pwd_incorrect),"",false)
                    return
                }
                sendVerifyForRegister()
            }
        }
    }


    fun isInputEmpty(): Boolean {
        return CustomEventHelper.isEmptyErrorStroke(
            activity,
            binding.etPhone,binding.etPassword
        )
    }

    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        toMyProfile()
        return true
    }
    /**
     * Dialogs here only report errors or server messages, so OK leaves the user on this screen.
     */
    override fun customDialogOk() {

    }
    override fun customDialogCancel() {
    }

    fun toMyProfile(){
        val myFragment = MyProfileFragment.newInstance()
        fragmentTransactionOut.replace(R.id.container,myFragment,"myProfileFragment").commitAllowingStateLoss()
    }
    fun sendVerifyForRegister(){
        // Set before the request, so the activity holds the same number the code was sent to.
        myProfileActivity.userPhone = binding.etPhone.text.toString().trim()
        myProfileActivity.memberViewModel.getSendVerifyLiveData(myProfileActivity.userPhone).observe(this,
            Observer {
                // The send counts as successful only when RC in string form equals "1"; any other
                // value shows RM and keeps the user here.
                if(it.rcrm.RC.toString() == "1"){
                    val fragment = ChangePhoneVerifyFragment.newInstance()
                    fragmentTransactionIn.replace(R.id.container,fragment,"changePhoneVerifyFragment").commitAllowingStateLoss()
                    // The timer starts only on success, together with the move to the verify
                    // screen.
                    myProfileActivity.timer.start()
                }else{
                    CustomTools.showCustomDialog(activity,this,it.rcrm.RM,"",false)
                }
            }
        )
    }


    companion object {
        fun newInstance():ChangePhoneFragment{
            return ChangePhoneFragment()
        }
    }

}
