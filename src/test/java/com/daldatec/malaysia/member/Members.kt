package com.daldatec.malaysia.member

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.FreshApp
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.fragment.MemberFragment
import com.daldatec.malaysia.tools.Config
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Random

/** A plain host, for MemberFragment fed by hand. */
class MemberHostActivity : RxAppCompatActivity()

/** What LoginFragment stores, the launcher with its Member tab, and test helpers. */
object Members {
    const val AISYAH = "60123456789"
    const val AISYAH_PASSWORD = "password123"
    private val client = OkHttpClient()
    private val random = Random()
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    fun post(path: String, body: JsonObject = JsonObject()): JsonObject {
        val request = Request.Builder().url(TestBackend.backend.url() + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** member/signin/login with the fields encrypted as LoginFragment sends them. */
    fun login(mobile: String, password: String): JsonObject {
        val enc = { s: String -> Crypt.encrypt(JniTools.aesKey, JniTools.algo, s).toString() }
        return post("member/signin/login", JsonObject().apply {
            addProperty("login_type", "1"); addProperty("account", enc(mobile)); addProperty("password", enc(password)); addProperty("channel", "1")
        })
    }

    fun canSignIn(mobile: String, password: String) = login(mobile, password).getAsJsonObject("rcrm").get("RC").asString == "1"

    /**
     * A new member through the stand-in's sign-up endpoints (send and check the SMS code, then
     * register), for tests that change or delete an account: the seeded ones stay as they are.
     */
    fun register(password: String = "password777", name: String = "Nur Test", province: String = "Kuala Lumpur"): String {
        val mobile = "6013" + (1000000 + random.nextInt(8999999))
        post("member/register/send_verify", JsonObject().apply { addProperty("mobile", mobile) })
        val code = TestBackend.backend.lastCode(mobile)
        post("member/register/check_verify", JsonObject().apply { addProperty("mobile", mobile); addProperty("code", code) })
        val info = JsonObject().apply {
            addProperty("name", name); addProperty("mobile", mobile); addProperty("password", password)
            addProperty("email", "nur@example.com"); addProperty("gender", "F"); addProperty("birth_year", "1990"); addProperty("birth_month", "5")
            addProperty("Nationality", "3135"); addProperty("Recommand_store", "0101")
            add("address", JsonObject().apply { addProperty("province", province); addProperty("District", "Bangsar"); addProperty("street", "59000") })
        }
        val reply = post("member/register/register", JsonObject().apply { addProperty("verify_send", code); add("member_info", info) })
        assertTrue("registered $mobile: $reply", reply.getAsJsonObject("rcrm").get("RC").asString == "1")
        return mobile
    }

    /** Signs in and stores the token and password as LoginFragment does after a successful login. */
    fun signIn(context: Context, mobile: String, password: String) {
        val reply = login(mobile, password)
        assertTrue("sign-in of $mobile: $reply", reply.getAsJsonObject("rcrm").get("RC").asString == "1")
        User.setPassword(context, password)
        User.setMemberToken(context, reply.getAsJsonObject("results").get("member_access_token").asString)
    }

    /** An app that has run before, signed out, on the default mall. */
    fun installedBefore(context: Context) {
        FreshApp.start()
        SharePreManager.getInstance(context).setCacheModule(Config.NOT_FIRST_INSTALL, "1")
        User.userSignOut(context)
    }

    /** Ends the apps launched: MainActivity leaves the event bus when destroyed. */
    fun closeAll() {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }

    /** The app as the launcher starts it. */
    fun launch(context: Context): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers.add(it) }.setup().get()
    }

    /** Signs in, starts the app and taps the Member tab once MainActivity has filled it. */
    fun memberTab(context: Context, mobile: String, password: String): MainActivity {
        signIn(context, mobile, password)
        val main = launch(context)
        val member = main.memberFragment
        waitUntil("the member's figures") { member.bonusModel != null && member.costModel != null && member.myVoucherNumber != null }
        main.dataBind.rbMember.performClick()
        idle()
        assertEquals(MainActivity.TAB_MEMBER, main.dataBind.viewPager.currentItem)
        return main
    }

    /** Taps the Member tab's row titled title. */
    fun tapRow(member: MemberFragment, title: String) {
        val row = rows(member.binding.rvMember).first { texts(it).contains(title) }
        (row.findViewById<View>(R.id.btn_name).takeIf { it.visibility == View.VISIBLE } ?: row.findViewById(R.id.btn_sign_out)).performClick()
        idle()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The views of every row the list's adapter has, bound one by one. */
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    /** Drags a list up to its end with a finger and lets it come to rest. */
    fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        drag(list, 1800f, fling = true)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * A finger drags the list up by `by` px. With a fling it lifts while moving; without, it holds
     * still before lifting, so the list stops there.
     */
    fun drag(list: RecyclerView, by: Float, fling: Boolean = false) {
        val start = android.os.SystemClock.uptimeMillis()
        var y = 550f
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 540f, y, 0))
        repeat(30) {
            y -= by / 30
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * (it + 1), MotionEvent.ACTION_MOVE, 540f, y, 0))
        }
        val lift = start + if (fling) 400 else 1000
        if (!fling) list.dispatchTouchEvent(MotionEvent.obtain(start, lift, MotionEvent.ACTION_MOVE, 540f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(start, lift, MotionEvent.ACTION_UP, 540f, y, 0))
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** All texts a view tree shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The texts of the dialog on screen, if one is. */
    fun dialogTexts(): List<String> = latestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Taps OK on the CustomDialog shown last. */
    fun tapDialogOk() {
        val dialog = latestDialog()!!
        assertTrue("a dialog is showing", dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
    }
}
