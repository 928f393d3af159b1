/*
 * Sets up what the app's application and main screen normally provide, then offers the helpers the
 * voucher tests share. Backend calls go straight through one OkHttpClient with JSON bodies, and
 * credential wraps the stored member token in the shape the member endpoints expect. The UI
 * helpers work through the main looper: idle drains it, and waitUntil polls with short sleeps for
 * background work. row lays a RecyclerView out at 1080x1920 so a holder exists for any position,
 * and the dialog helpers only ever consider CustomDialog instances.
 */
package com.daldatec.malaysia.voucher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.FreshApp
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.api.ApiConfig
import com.daldatec.malaysia.api.main.ApiCategorySearch
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A plain host for VoucherFragment, as MainActivity hosts it in its pager. */
class VoucherHostActivity : RxAppCompatActivity()

/** What the Application and MainActivity set up before the voucher screens run, and test helpers. */
object Vouchers {
    const val MOBILE = "60123456789"
    const val PASSWORD = "password123"
    /**
     * A single client serves every call, so its connections are reused.
     */
    private val client = OkHttpClient()

    /** DaldaTecApplication's part: the http layer's application and api config. */
    fun startApp() {
        TestBackend.backend
        FreshApp.start()
        RxRetrofitApp.setApplication(RuntimeEnvironment.getApplication())
        RxRetrofitApp.setApiConfig(ApiConfig())
    }

    fun post(path: String, body: JsonObject = JsonObject()): JsonObject {
        val request = Request.Builder().url(TestBackend.backend.url() + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        // execute blocks, and use closes the response; a body that is not a JSON object throws.
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun credential(context: Context) = JsonObject().apply {
        // Produces {"credential":{"member_access_token": token}}, using whatever
        // User.getMemberToken returns, even when nobody is signed in.
        add("credential", JsonObject().apply { addProperty("member_access_token", User.getMemberToken(context)) })
    }

    /** Signs Aisyah in as LoginFragment does and loads her points and mall as MainActivity does. */
    fun signIn(context: Context) {
        // Account and password are encrypted with the app's key and algorithm before sending, as
        // the login screen sends them.
        val enc = { s: String -> Crypt.encrypt(JniTools.aesKey, JniTools.algo, s).toString() }
        val login = post("member/signin/login", JsonObject().apply {
            addProperty("login_type", "1"); addProperty("account", enc(MOBILE)); addProperty("password", enc(PASSWORD))
        })
        val token = login.getAsJsonObject("results").get("member_access_token").asString
        User.setPassword(context, PASSWORD)
        User.setMemberToken(context, token)
        // Runs after the token is stored, because points() reads the token through credential.
        User.memberPoints = points(context)
        SharePreManager.getInstance(context).setCacheModule("chain_store_code", "0101")
    }

    /** The member's points as member/bonus gives them, e.g. "2,130". */
    fun points(context: Context): String = post("member/bonus", credential(context))
        .getAsJsonObject("results").getAsJsonObject("bonus_summary_info").get("total_points").asString

    /**
     * Parses the raw backend JSON with the app's own converter, so the result has the app's
     * Category type.
     */
    fun category(): Category = ApiCategorySearch().convertCategorySearch(post("main/category_search").toString()).results.category

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        // Up to 100 rounds with 50 ms sleeps, about 5 seconds, then one last check that fails with
        // the description.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Titles of the rows the list's adapter shows. */
    fun titles(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        // Rows with no holder or no title view are skipped, so the result can be shorter than
        // itemCount.
        return (0 until adapter.itemCount).mapNotNull { row(list, it)?.findViewById<TextView>(R.id.tv_voucher_name)?.text?.toString() }
    }

    private fun row(list: RecyclerView, position: Int): View? {
        // Scrolling, then laying out at a fixed 1080x1920, makes the holder for this position
        // exist even when it would be off screen.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Taps the row titled title, once the list shows it. */
    fun tapRow(list: RecyclerView, title: String) {
        waitUntil("a row titled $title") { title in titles(list) }
        // The index is looked up again after the wait; the row is there because titles just found
        // it.
        row(list, titles(list).indexOf(title))!!.performClick()
        idle()
    }

    /** The activity that host started last, built and shown. */
    fun <T : Activity> started(host: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(host).nextStartedActivity
        // nextStartedActivity takes the intent off the queue; the test fails, naming the
        // component, if a different activity was started.
        assertTrue("started ${intent.component}", intent.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The message dialog (CustomDialog) shown last; loading dialogs are left out. */
    fun latestDialog(): Dialog = ShadowDialog.getShownDialogs().last { it is CustomDialog }

    fun dialogTitle(): String = latestDialog().findViewById<TextView>(R.id.tv_title).text.toString()

    fun tapDialogOk() {
        latestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // Idles so whatever OK triggers on the main thread has run before the caller goes on.
        idle()
    }
}
