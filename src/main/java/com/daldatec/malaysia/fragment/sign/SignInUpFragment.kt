/*
 * Entry screen of the sign flow. Its two buttons replace it with the login or the sign-up
 * fragment. The toolbar back icon and any key event the activity forwards close the hosting
 * SignActivity with a flag asking to go home. onAttach caches the activity and registers this
 * fragment as its key listener. initView then opens one FragmentTransaction with slide animations,
 * and whichever button passes its checks first commits a replace on it.
 */
package com.daldatec.malaysia.fragment.sign

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.FragmentKeyEventListener
import com.daldatec.malaysia.databinding.FragmentSignInUpBinding
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools

class SignInUpFragment : BaseFragment<FragmentSignInUpBinding>(), View.OnClickListener, FragmentKeyEventListener {

    companion object {
        fun newInstance(): SignInUpFragment {
            return SignInUpFragment()
        }
    }

    /**
     * Begun in initView and committed by the first successful button tap; it is not recreated
     * afterwards.
     */
    lateinit var fragmentTransaction: FragmentTransaction
    // Set once either replace below is committed: a transaction can be committed only once.
    private var isReplaced = false
    lateinit var signActivity: SignActivity

    override fun getContentView(): Int {
        return R.layout.fragment_sign_in_up
    }

    override fun initView() {
        super.initView()

        fragmentTransaction = requireFragmentManager().beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.fragment_enter_from_left,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_from_right,
            R.anim.fragment_exit_from_left
        )

        EventHelper.click(this,
            binding.btnLogin,
            binding.btnSignUp,
            binding.toolBar.imgLeft)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host is not a SignActivity.
        signActivity = activity as SignActivity
        // The activity forwards key events to onFragmentKeyEvent from here on.
        signActivity.setFragmentKeyEventListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.btn_login -> {
                // Returns early when Tools.isFastClick reports a fast click for this button's key.
                if (Tools.isFastClick("btn_login")) return

                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }

                // The flag is checked only after the network test, so an offline tap leaves it
                // unset and the user can tap again later.
                if (isReplaced) return
                isReplaced = true
                val fragment = LoginFragment.newInstance(false)
                // commitAllowingStateLoss lets the commit run even after the activity saved its
                // state, but then the change may be lost if that state is restored.
                fragmentTransaction.replace(R.id.container, fragment, "signInFragment")
                    .commitAllowingStateLoss()
            }

            R.id.btn_sign_up -> {
                if (Tools.isFastClick("btn_sign_up")) return

                if (!Tools.isConnectedToNetwork(activity)) {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }

                if (isReplaced) return
                isReplaced = true
                val fragment = SignUpFragment1.newInstance(false)
                fragmentTransaction.replace(R.id.container, fragment, "signUpFragment1")
                    .commitAllowingStateLoss()
            }

            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) return

                // Writes KEY_TO_HOME as true into the activity's own launch intent and returns
                // that intent as the RESULT_OK data.
                signActivity.intent.putExtra(Config.KEY_TO_HOME, true)
                signActivity.setResult(Activity.RESULT_OK, signActivity.intent)
                signActivity.finish()
            }
        }
    }
    override fun customDialogOk() {}

    override fun customDialogCancel() {}

    /**
     * Treats every forwarded event the same way, whatever its key code or action, and returns true
     * to mark it consumed.
     */
    override fun onFragmentKeyEvent(event: KeyEvent): Boolean {
        signActivity.intent.putExtra(Config.KEY_TO_HOME, true)
        signActivity.setResult(Activity.RESULT_OK, signActivity.intent)
        signActivity.finish()

        return true
    }
}
