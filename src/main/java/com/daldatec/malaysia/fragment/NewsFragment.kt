/*
 * Hosts a news page in a WebView that is built in code and placed in webViewLayoutNews. init calls
 * setNewsUrl, which creates the WebView and then picks newsUrl from the cached config list by
 * chain store code. The page loads only through loadNewsUrl or through the reload in onPause. Taps
 * on fb links do nothing, and tel links open the dialer. After the user browses inside the page,
 * pausing reloads the news URL and isClearHistory wipes the back stack once it finishes, so the
 * next visit starts at the news page.
 */
package com.daldatec.malaysia.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.databinding.FragmentNewsBinding
import com.daldatec.malaysia.datamodel.config.list.ConfigInfo
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.IWebSetting
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.ViewUtil
import org.simple.eventbus.EventBus

class NewsFragment: BaseFragment<FragmentNewsBinding>() {

    var mWebView: WebView? = null
    /**
     * Stays empty if the cached config list is empty or lacks the key chosen for this chain store.
     */
    var newsUrl = ""
    // Set when leaving reloads the news page: its history is cleared once that page has loaded.
    var isClearHistory = false
    override fun getContentView(): Int {
        return R.layout.fragment_news
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, binding.viewStatus,true)
    }

    override fun init() {
        super.init()
        setNewsUrl()
    }

    /**
     * Each call creates a fresh WebView and replaces whatever the container held, so mWebView
     * always points at the view on screen.
     */
    fun initWebView() {

        val webView = WebView(activity)
        mWebView = webView
        IWebSetting.zoomControls(webView)
        webView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL. Links starting with fb are
            // swallowed, tel links go to callTel, and everything else loads in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("fb")){
                    return true
                }else if (url.startsWith("tel")){
                    callTel(url)
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url!!
            }

            // Clearing only after the reloaded news page has finished leaves that page as the sole
            // history entry, so canGoBack is false afterwards.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isClearHistory) {
                    isClearHistory = false
                    view?.clearHistory()
                }
                // Posted with the value 1 after every finished load, not only the first, so
                // subscribers to main_works_finish may receive it many times.
                EventBus.getDefault().post(1, "main_works_finish")
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Calling super keeps the default WebViewClient handling, which cancels the load
                // on an SSL error.
                super.onReceivedSslError(view, handler, error)
                handler!!
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView, title: String) {

            }
        }
        binding.webViewLayoutNews.removeAllViews()
        binding.webViewLayoutNews.addView(mWebView)

    }

    /**
     * Forwards the lifecycle so the WebView's paused processing resumes when the fragment returns.
     */
    override fun onResume() {
        super.onResume()
        if (mWebView != null){
            mWebView!!.onResume()

        }
    }

    override fun onPause() {
        super.onPause()
        if (null != mWebView){
            // Return to the news page when leaving after navigating inside the web view
            if (mWebView!!.canGoBack()) {
                // Set before loadUrl so that onPageFinished for this reload sees the flag.
                isClearHistory = true
                mWebView!!.loadUrl(newsUrl)
            }
            mWebView!!.onPause()
        }
    }

    /**
     * The WebView is destroyed before the base class teardown runs. removeView then only detaches
     * it from the container.
     */
    override fun onDestroy() {
        if (null != mWebView){
            mWebView!!.destroy()
            binding.webViewLayoutNews.removeView(mWebView)
        }
        super.onDestroy()
    }

    fun setNewsUrl() {

        initWebView()

        val chainStoreCode = SharePreManager.getInstance(requireContext()).getCacheModule(Config.CHAIN_STORE_CODE)

        val dataSave = PoorPerformanceDataSave(activity, Config.CONFIG_LIST)

        // If no config list is cached, newsUrl keeps its previous value, which is empty on the
        // first call.
        if (!dataSave.getDataList(Config.CONFIG_LIST, ConfigInfo::class.java).isEmpty()) {

            val data = dataSave.getDataList(Config.CONFIG_LIST, ConfigInfo::class.java)


            // The default chain store code and any unrecognised code both read NEWS_URL. Only the
            // MOP code reads MOP_NEWS_URL. In every branch the first matching entry wins because
            // of the break.
            if (chainStoreCode == MainActivity.DEFAULT_CHAIN_STORE_CODE) {

                for (configInfo in data) {
                    if (configInfo.key == "NEWS_URL") {
                        newsUrl = configInfo.value
                        break

                    }

                }

            }else if (chainStoreCode == MainActivity.MOP_CHAIN_STORE_CODE) {

                for (configInfo in data) {
                    if (configInfo.key == "MOP_NEWS_URL") {
                        newsUrl = configInfo.value
                        break

                    }

                }

            }else {
                for (configInfo in data) {
                    if (configInfo.key == "NEWS_URL") {
                        newsUrl = configInfo.value
                        break

                    }

                }
            }
        }
    }

    /**
     * Does nothing while mWebView is still null, that is, before initWebView has run.
     */
    fun loadNewsUrl() {
        mWebView?.loadUrl(newsUrl)
    }

    fun callTel(telUrl: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call
        // itself.
        val phone = Intent(Intent.ACTION_DIAL)
        phone.data = Uri.parse(telUrl)
        try {
            startActivity(phone)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Call faild, please try again later.", Toast.LENGTH_SHORT).show()
        }

    }

    override fun customDialogCancel() {

    }

    override fun customDialogOk() {

    }
}
