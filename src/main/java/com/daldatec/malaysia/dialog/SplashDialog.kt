/*
 * Startup screen dialog that can show a retry panel when the host calls showRetryBtn. The back key
 * is always consumed, so it never closes the dialog; when offline it finishes the hosting activity
 * instead. Tapping retry while online hides the panel and hands control back through
 * SplashListener.onConnectedRetry, while offline it only shows a no-network toast.
 */
package com.daldatec.malaysia.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.callback.SplashListener
import com.daldatec.malaysia.databinding.DialogSplashBinding
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil

//startup
class SplashDialog :BaseDialogFragment<DialogSplashBinding>(),View.OnClickListener{
    override fun getContentView(): Int {
        return R.layout.dialog_splash
    }

    /**
     * Must be set through setSplashListener before retry is tapped while online, or the lateinit
     * access throws.
     */
    private lateinit var splashListener: SplashListener

    override fun initView() {
        super.initView()
        dialog!!.window!!.attributes.windowAnimations = R.style.AppTheme
        ViewUtil.setStatusView(activity,binding.statusBarView)
    }

    override fun init() {
        super.init()
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener{
            override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (Tools.isConnectedToNetwork(activity)){

                    }else{
                        activity.finish()
                    }
                    // Returning true marks the back key as handled, whether or not the network
                    // check finished the activity.
                    return true
                }
                return false
            }
        })

        EventHelper.click(this,binding.btnRetry)
    }

    fun setSplashListener(listener: SplashListener) {
        splashListener = listener
    }

    fun showRetryBtn() = run { binding.layoutRetry.visibility =View.VISIBLE }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btn_retry->{
                // Ignores a repeated tap that Tools.isFastClick reports for the same key.
                if (Tools.isFastClick("btn_retry")) {
                    return
                }
                if (Tools.isConnectedToNetwork(activity)) {
                    splashListener.onConnectedRetry()
                    binding.layoutRetry.visibility = View.GONE
                } else {
                    CustomTools.showCustomToast(activity, getString(R.string.no_network),Gravity.BOTTOM)
                }
            }
        }
    }

    override fun customDialogCancel() {}

    override fun customDialogOk() {}

}
