package com.daldatec.malaysia.sign

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.api.ApiConfig
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.fragment.sign.LoginFragment
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.SecurityTools
import com.daldatec.malaysia.tools.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/** Drives SignActivity the way a user does, against the stand-in backend. */
object SignFlow {
    /** Seeded member (stubs/backend seed.json). */
    const val AISYAH = "60123456789"
    const val AISYAH_PASSWORD = "password123"

    private var lastClick = 0L

    /** A mobile number no other test uses. */
    fun newMobile() = "6017" + (1..7).map { Random.nextInt(10) }.joinToString("")

    /** Runs the main looper until cond holds (network answers come on IO threads). */
    fun idleUntil(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** SignActivity as the app starts it: Home's buttons put "home_login" or "home_sign_up", the login gate nothing. */
    fun start(flag: String? = null): SignActivity {
        // DaldaTecApplication's part (it is not in the build yet): the http layer's application and api config
        RxRetrofitApp.setApplication(RuntimeEnvironment.getApplication())
        RxRetrofitApp.setApiConfig(ApiConfig())
        val intent = Intent(RuntimeEnvironment.getApplication(), SignActivity::class.java)
        if (flag != null) intent.putExtra(flag, true)
        val activity = Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    inline fun <reified T> screen(activity: SignActivity): T {
        var found: T? = null
        idleUntil(T::class.java.simpleName) {
            found = activity.supportFragmentManager.findFragmentById(R.id.container) as? T
            found != null
        }
        return found!!
    }

    /** A tap; Tools.isFastClick drops a second tap on the same tag within 800 ms. */
    fun click(view: View) {
        val wait = lastClick + 850 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        assertTrue("tapped view is enabled", view.isEnabled)
        view.performClick()
        lastClick = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the app's message dialog (CustomDialog) and returns its texts: title + content. */
    fun awaitMessage(): CustomDialog {
        idleUntil("a message dialog") { (ShadowDialog.getLatestDialog() as? CustomDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as CustomDialog
    }

    fun Dialog.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    fun ok(dialog: Dialog) {
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The captcha text behind the sha512 hash the app received (the image shows 4 digits). */
    fun captchaText(hash: String): String =
        (0..9999).map { "%04d".format(it) }.first { SecurityTools.sha512(it) == hash }

    /** Signs in on the real login screen and checks the activity closes with to_home and a session token. */
    fun signIn(mobile: String, password: String) {
        val activity = start("home_login")
        val login = screen<LoginFragment>(activity)
        login.binding.etName.setText(mobile)
        login.binding.etPassword.setText(password)
        click(login.binding.btnLogin)
        idleUntil("sign-in to close the screen") { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("to_home", false))
        assertTrue(User.getMemberToken(activity).matches(Regex("T[0-9a-f]{32}")))
        assertEquals("the account My Profile shows", mobile, account())
    }

    /** The stored account, decrypted as My Profile shows it. */
    fun account(): String =
        Crypt.decrypt(JniTools.aesKey, JniTools.algo, User.getAccount(RuntimeEnvironment.getApplication()))

    /** A member made through the stand-in's own sign-up endpoints (so no test changes a seeded member). */
    fun registerMember(mobile: String, password: String) {
        post("member/register/send_verify", """{"mobile":"$mobile","verify_type":"0","channel":"1"}""")
        val code = TestBackend.backend.lastCode(mobile)
        post("member/register/check_verify", """{"mobile":"$mobile","code":"$code","verify_type":"0","channel":"1"}""")
        val answer = post("member/register/register",
            """{"channel":1,"verify_send":"$code","member_info":{"name":"Test Member","mobile":"$mobile","password":"$password"}}""")
        assertTrue(answer, answer.contains("member_access_token"))
    }

    private fun post(path: String, json: String): String {
        val connection = URL(TestBackend.backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }
}
