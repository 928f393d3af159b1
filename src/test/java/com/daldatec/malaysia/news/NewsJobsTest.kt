/*
 * Checks the News tab's web page, the Mall tab's service buttons and mail links in the in-app
 * browser against the local backend, using fragments in a plain TabHostActivity. Before each test,
 * MainSetup prepares the http layer, the host, mall 0101 and the cached start data. The tests call
 * the fragment methods MainActivity would call, check the URL the WebView was last asked to load,
 * and fetch that URL with OkHttp to check the title of the page the backend serves.
 */
package com.daldatec.malaysia.news

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.WebViewActivity
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.fragment.MallFragment
import com.daldatec.malaysia.fragment.NewsFragment
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J4 (News tab), J5 (Mall services tab) and J28 (in-app browser) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            TestBackend.backend
        }
    }

    /**
     * A getter, so it reads the backend's URL at each use.
     */
    private val base get() = TestBackend.backend.url()
    /**
     * Set before every test in startApp.
     */
    private lateinit var host: TabHostActivity

    @Before
    fun startApp() {
        MainSetup.startApp()
        host = MainSetup.host()
        MainSetup.setMall(host, "0101")
        MainSetup.cacheStartData(host)
    }

    /**
     * Takes the first title element's text, non-greedy, so a page with more than one title still
     * gives the first; the !! fails the test when there is none.
     */
    private fun title(page: String) = Regex("<title>(.*?)</title>").find(page)!!.groupValues[1]

    @Test
    fun theNewsTabLoadsTheChosenMallsNewsPageAndChangesWithTheMall() {
        val news = MainSetup.show(host, NewsFragment())
        // MainActivity: on entering the News tab
        news.loadNewsUrl()
        // The shadow only records the URL and renders nothing, so the page is fetched separately
        // below.
        assertEquals("${base}web/news/0101", shadowOf(news.mWebView).lastLoadedUrl)
        val page = MainSetup.get(news.newsUrl)
        assertEquals("DaldaTec Mall News", title(page))
        assertTrue(page.contains("Weekend Bazaar"))

        // MainActivity.loadStoreData after the member picks MOP
        MainSetup.setMall(host, "0102")
        // setNewsUrl rebuilds the URL from the newly stored mall; loadNewsUrl alone would load the
        // old one.
        news.setNewsUrl()
        news.loadNewsUrl()
        assertEquals("${base}web/news/0102", shadowOf(news.mWebView).lastLoadedUrl)
        assertEquals("MOP / Mitsui Outlet Park News", title(MainSetup.get(news.newsUrl)))
    }

    @Test
    fun aMallServiceButtonOpensTheBrowserOnItsLink() {
        val mall = MainSetup.show(host, MallFragment())
        // MainActivity, once the category arrives
        mall.setMallFunction(PoorPerformanceDataSave(host, "category").getData("category", Category::class.java)!!)
        val list = host.findViewById<RecyclerView>(R.id.rv_mall)
        // Game and Survey have their own entries elsewhere
        assertEquals(listOf("Directory", "Parking lot", "Scanner", "Dining Guide"), MainSetup.texts(list, R.id.btn_name))

        MainSetup.row(list, R.id.btn_name, "Dining Guide").findViewById<View>(R.id.btn_name).performClick()
        // Robolectric only records the started intent, so the browser is built from it by hand.
        val browser = Robolectric.buildActivity(WebViewActivity::class.java, MainSetup.startedIntent(host, WebViewActivity::class.java)).setup().get()
        assertEquals("${base}web/mall/0101/dining", shadowOf(browser.mWebView).lastLoadedUrl)
        assertEquals("DaldaTec Mall - Dining", title(MainSetup.get(browser.openUrl)))
    }

    @Test
    fun aMailLinkInTheBrowserAsksForAMailClientWithTheAddress() {
        // a mail app on the phone, answering mailto: links as mail apps do
        val mailApp = ComponentName("example.mail", "example.mail.Compose")
        // Registers an activity answering ACTION_SENDTO mailto links, so the query at the end
        // finds one.
        shadowOf(host.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(host.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        CustomTools.openBrowserInside(host, "${base}web/mall/0101/directory", "", "", true)
        val browser = Robolectric.buildActivity(WebViewActivity::class.java, MainSetup.startedIntent(host, WebViewActivity::class.java)).setup().get()
        assertEquals("${base}web/mall/0101/directory", shadowOf(browser.mWebView).lastLoadedUrl)

        // the page's mail link
        assertTrue(shadowOf(browser.mWebView).webViewClient.shouldOverrideUrlLoading(browser.mWebView, "mailto:care@daldatec-mall.example?subject=Parking"))
        val chooser = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The address and subject come from the mailto link's path and its subject parameter.
        assertArrayEquals(arrayOf("care@daldatec-mall.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Parking", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // At least one activity must resolve the mail intent, the one registered above.
        assertFalse("no mail app answers the intent", host.packageManager.queryIntentActivities(mail, 0).isEmpty())
    }
}
