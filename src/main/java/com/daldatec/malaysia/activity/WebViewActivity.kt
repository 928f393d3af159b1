/*
 * Shows one web page in a WebView that is built in code and placed in the layout's container. The
 * toolbar title and refresh button are set from the launching intent's extras. The WebView sends
 * mailto and tel links to outside apps through sendMail and callTel. The chrome client shows the
 * loading dialog until progress reaches 80. init needs mWebView and loading, which initView sets
 * up, and a lateinit access before that would throw. When the device is offline, init shows a
 * dialog instead of loading, and customDialogOk retries openUrl.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityWebViewBinding
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.IWebSetting
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(), View.OnClickListener{
    /**
     * Shows the logo overlay only while inRecentAppsMode is true, and removes it from the layout
     * otherwise.
     */
    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }
    /**
     * The chrome client's progress callback uses this dialog, so it must exist before any load
     * reports progress.
     */
    lateinit var loading: LoadingDialog
    lateinit var mWebView: WebView
    /**
     * Default address, used only when the intent carries no extras bundle.
     */
    var openUrl: String="https://www.vendor-site.example/"
    var postData: String=""
    var title: String=""
    var showImgRight: Boolean=false

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar,dataBind.viewStatus, true)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so page fields stay visible.
        // STATE_HIDDEN keeps the keyboard closed on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        initWebView()
        dataBind.layoutToolBar.imgRight.setImageResource(R.drawable.ic_refresh)
        // clearCache(true) also drops disk-cached files, so each opening fetches the page fresh.
        mWebView.clearCache(true)
        loading= LoadingDialog(thisActivity)

    }

    override val enableSecureFlagOnLowApiDevices: Boolean = true
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean = true
    override fun init() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Each extra replaces its field only when a bundle is present. getBoolean returns
                // false when toolbar_right is absent.
                openUrl = bundle.getString("link").toString()
                title = bundle.getString("toolbar_title").toString()
                showImgRight =bundle.getBoolean("toolbar_right")
            }
        }

        dataBind.layoutToolBar.tvTitle.text=title
        // The refresh button stays hidden unless the caller passed toolbar_right as true.
        dataBind.layoutToolBar.imgRight.visibility=View.GONE
        if (showImgRight){
            dataBind.layoutToolBar.imgRight.visibility=View.VISIBLE
        }


        // Both toolbar images route their taps to onClick in this activity.
        EventHelper.click(this, dataBind.layoutToolBar.imgRight,
                dataBind.layoutToolBar.imgLeft)

        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(thisActivity,this,
                    resources.getString(R.string.network_error_title),
                resources.getString(R.string.network_error_content),true)
            return
        }
        // Reached only when online. customDialogOk repeats this check and load, so the dialog's OK
        // retries the same path.
        mWebView.loadUrl(openUrl)

    }
    fun initWebView()
    {
        // removeAllViews below clears the container first, so calling this again never stacks two
        // WebViews.
        mWebView = WebView(this)
        IWebSetting.zoomControls(mWebView)
        mWebView.settings.builtInZoomControls = true
        mWebView.settings.displayZoomControls = false
        val linearParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWebView.layoutParams = linearParams
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // If url contains mailto link then open Mail Intent

                return url.startsWith("mailto").let {
                    if (it) {
                        sendMail(url)

                        true
                    } else {
                        //Here we can check host for tel protocol also
                        url.startsWith("tel").let {
                            if (it) {
                                callTel(url)
                                true
                            } else {
                                // Otherwise let the WebView load it
                                false
                            }
                        }
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {

                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String) {

                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

        }
        mWebView.webChromeClient=object:WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress of 45 shows the dialog, and 80 or 100 dismisses it. This callback fires
                // many times per load, so show and dismiss repeat.
                if (newProgress < 80) {
                    loading.show()
                } else {
                    loading.dismiss()
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }
        }
        dataBind.webViewLayout.removeAllViews()
        dataBind.webViewLayout.addView(mWebView)
    }

    /**
     * Closes the screen directly instead of stepping back through the WebView's history.
     */
    override fun onBackPressed() {
        finish()
    }
    override fun onResume() {
        super.onResume()
        // When offline, mWebView.onResume is skipped, so a WebView paused in onPause stays paused
        // until a later resume finds a connection.
        if (!Tools.isConnectedToNetwork(this)) {
            return
        }
        mWebView.onResume()
    }
    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }
    override fun onDestroy() {
        // Releases the WebView and detaches it from the container before the base class tears down
        // the activity.
        mWebView.destroy()
        dataBind.webViewLayout.removeView(mWebView)
        super.onDestroy()
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_left -> {
                // The click check is keyed per button, so rapid repeated taps run finish or reload
                // only once.
                if (Tools.isFastClick("img_left"))
                    return
                finish()
            }
            R.id.img_right -> {
                if (Tools.isFastClick("img_right"))
                    return
                // Offline refresh shows a bottom toast and leaves the current page as it is.
                if (!Tools.isConnectedToNetwork(thisActivity)) {
                    CustomTools.showCustomToast(thisActivity,
                    resources.getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                mWebView.reload()
            }

        }
    }
    fun callTel(telUrl: String) {

        // ACTION_DIAL opens the dialer with the number filled in but places no call. If no app
        // handles it, the catch below shows a toast.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(telUrl)
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, "Call faild, please try again later.", Toast.LENGTH_SHORT).show()
        }

    }
    fun sendMail(mailUrl: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The bare "mailto:" data makes ACTION_SENDTO match only email apps. The address travels
        // in EXTRA_EMAIL.
        intent.data = Uri.parse("mailto:")

        // Mailto:xxx@gmail.com?subject=xxx&body=xxx
        val recipient =  mailUrl.split("mailto:").toTypedArray()[1].split("?subject=").toTypedArray()
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient[0]))
        if (recipient.size > 1) {
            intent.putExtra(Intent.EXTRA_SUBJECT, recipient[1])
        }

        try {
            // The chooser lets the user pick among the matching email apps each time.
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }

    }
    override fun finish() {
        super.finish()
        // Back, the left button and dialog cancel all go through finish, so every close plays the
        // same slide animation.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    override fun customDialogOk() {
        // Rechecks the connection, so a retry while still offline shows the dialog again rather
        // than loading.
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(thisActivity,this,
                getString(R.string.network_error_title),
                getString(R.string.network_error_content),true)
            return
        }

        mWebView.loadUrl(openUrl)

    }
    override fun customDialogCancel() {
        // Cancelling the network dialog leaves the screen with the slide animation.
        finish()
    }
}
