/*
 * Prepares, without MainActivity, the state the News and Mall fragments read: the http layer's
 * application and api config, the chosen mall code in preferences, and cached config, brand and
 * category data. Tests call startApp, then host, setMall and cacheStartData, in that order. show
 * then attaches a fragment to the host, and rows, texts and row read laid-out RecyclerView rows.
 * post, get and signIn talk to the backend directly through one OkHttp client, fetching what the
 * screens are expected to show.
 */
package com.daldatec.malaysia.news

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.FreshApp
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.api.ApiConfig
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.viewmodel.MainViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A plain host for the tab fragments, as MainActivity hosts them in its pager. */
class TabHostActivity : RxAppCompatActivity()

/** What DaldaTecApplication and MainActivity set up before the news, mall and inbox screens run. */
object MainSetup {
    /**
     * Shared by post and get.
     */
    private val client = OkHttpClient()

    /** DaldaTecApplication's part: the http layer's application and api config. */
    fun startApp() {
        // Read only for its side effect of initialising the backend; the value is not kept.
        TestBackend.backend
        FreshApp.start()
        RxRetrofitApp.setApplication(RuntimeEnvironment.getApplication())
        RxRetrofitApp.setApiConfig(ApiConfig())
    }

    /**
     * setup() takes the activity through create, start and resume, so it can take fragments at
     * once.
     */
    fun host(): TabHostActivity = Robolectric.buildActivity(TabHostActivity::class.java).setup().get()

    fun <T : Fragment> show(host: TabHostActivity, fragment: T): T {
        // commitNow runs the transaction at once, so the fragment's view exists when show returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun setMall(host: Activity, code: String) =
        SharePreManager.getInstance(host).setCacheModule(Config.CHAIN_STORE_CODE, code)

    /** MainActivity's start: the config list, the brand list (with its marker rows) and the category, cached. */
    fun cacheStartData(host: RxAppCompatActivity) {
        // Each observer caches its answer and increments done once; waitUntil idles the main
        // looper so the LiveData values are delivered, and returns once all three have arrived.
        val vm = MainViewModel(HttpManager(host), host)
        var done = 0
        vm.getConfigListLiveData(false).observe(host) {
            PoorPerformanceDataSave(host, Config.CONFIG_LIST).setDataList(Config.CONFIG_LIST, it.results.config_info)
            done++
        }
        vm.getBrandLiveData().observe(host) {
            // A marker row is a BrandInfo with every field empty or null except the name.
            val marker = { name: String -> BrandInfo("", "", listOf(), null, "", null, name, "") }
            val brands = it.results.brand_info!!
            // Order: a header marker, every brand except 0102, a second header marker, brand 0102,
            // then a footer marker; for brands 0101 and 0102 that gives five rows.
            val list = listOf(marker("DaldaTecHeader")) + brands.filter { b -> b.code != "0102" } +
                marker("MitsuiOutletHeader") + brands.filter { b -> b.code == "0102" } + marker("Footer")
            PoorPerformanceDataSave(host, Config.BRAND_LIST).setDataList(Config.BRAND_LIST, list)
            done++
        }
        vm.getCategoryLiveData(false).observe(host) {
            // The category is one object, so it is stored with setData rather than setDataList.
            PoorPerformanceDataSave(host, Config.CATEGORY).setData(Config.CATEGORY, it.results.category)
            done++
        }
        waitUntil("the start data") { done == 3 }
    }

    fun post(path: String, body: JsonObject = JsonObject()): JsonObject {
        val request = Request.Builder().url(TestBackend.backend.url() + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Returns the raw body text, used for the HTML pages the WebViews point at.
     */
    fun get(url: String): String =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    /** Signs a member in through member/signin/login and stores the token as LoginFragment does. */
    fun signIn(context: Activity, mobile: String, password: String): String {
        // Each field is encrypted with the key and algorithm from JniTools before sending; unlike
        // Members.login, no channel field is sent.
        val enc = { s: String -> Crypt.encrypt(JniTools.aesKey, JniTools.algo, s).toString() }
        val login = post("member/signin/login", JsonObject().apply {
            addProperty("login_type", "1"); addProperty("account", enc(mobile)); addProperty("password", enc(password))
        })
        // The whole reply is the failure message, so a refused login shows why.
        assertEquals(login.toString(), 1, login.getAsJsonObject("rcrm").get("RC").asInt)
        val token = login.getAsJsonObject("results").get("member_access_token").asString
        User.setPassword(context, password)
        User.setMemberToken(context, token)
        return token
    }

    /**
     * Up to 100 rounds of idling the main looper, checking and sleeping 50 ms, about 5 s of real
     * time; the sleep lets background HTTP calls answer, and the final check fails the test naming
     * what.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The row views the list's adapter shows, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        // Each position is scrolled to and laid out on a 1080 by 1920 screen so its row is bound;
        // a position still not bound is skipped by mapNotNull.
        return (0 until adapter.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    /** The text of view id in each row that has one. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * The first row whose view id shows exactly text; first throws if no row matches.
     */
    fun row(list: RecyclerView, id: Int, text: String): View =
        rows(list).first { it.findViewById<TextView>(id)?.text?.toString() == text }

    /** The activity that host started last, checked to be of type. */
    fun startedIntent(host: Activity, type: Class<*>): Intent {
        // nextStartedActivity takes the intent off the recorded queue; if none was started it is
        // null and the assertion fails before the return.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }
}
