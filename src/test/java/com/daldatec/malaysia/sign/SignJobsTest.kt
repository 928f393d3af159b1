/*
 * Drives SignActivity's sign-in, two-step sign-up and forgot-password screens with Robolectric
 * against TestBackend, which the class setup touches once before any test runs. Each test starts
 * from FreshApp.start() and opens the activity through SignFlow. It finds the shown fragment with
 * screen, fills its binding views and taps with click, then reads the dialog that
 * SignFlow.awaitMessage returns and dismisses it with SignFlow.ok. Codes and passwords the server
 * issued are read back from the backend with lastCode and lastPassword, and captcha answers come
 * from SignFlow.captchaText. The private helpers cache a mall list, fill step 1, reach step 2 and
 * confirm bottom-list pickers.
 */
package com.daldatec.malaysia.sign

import android.view.View
import com.daldatec.malaysia.FreshApp
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.SignActivity
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.dialog.BottomListDialog
import com.daldatec.malaysia.fragment.sign.ForgetPasswordFragment
import com.daldatec.malaysia.fragment.sign.LoginFragment
import com.daldatec.malaysia.fragment.sign.SignInUpFragment
import com.daldatec.malaysia.fragment.sign.SignUpFragment1
import com.daldatec.malaysia.fragment.sign.SignUpFragment2
import com.daldatec.malaysia.sign.SignFlow.click
import com.daldatec.malaysia.sign.SignFlow.idleUntil
import com.daldatec.malaysia.sign.SignFlow.screen
import com.daldatec.malaysia.sign.SignFlow.text
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.ralviren.wheel_picker.WheelPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J15 sign in, J16 sign up, J17 forgot password: SignActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun setUp() {
            // Only reads the backend so it exists before the first test; the value is not used.
            TestBackend.backend
        }
    }

    @Before
    fun freshApp() {
        // Runs before every test, so each one starts from FreshApp.start() and not from the state
        // the previous test left.
        FreshApp.start()
    }

    @Test
    fun signInWithTheRightPassword() {
        SignFlow.signIn(SignFlow.AISYAH, SignFlow.AISYAH_PASSWORD)
    }

    @Test
    fun signInWithAWrongPasswordShowsTheServerMessageAndStays() {
        // With "home_login" the test expects LoginFragment to be shown at once, not the sign-in or
        // sign-up choice.
        val activity = SignFlow.start("home_login")
        val login = screen<LoginFragment>(activity)
        login.binding.etName.setText(SignFlow.AISYAH)
        // Any password other than SignFlow.AISYAH_PASSWORD; the server answers with the message
        // checked below.
        login.binding.etPassword.setText("password124")
        click(login.binding.btnLogin)

        val dialog = SignFlow.awaitMessage()
        assertEquals("Incorrect account or password", dialog.text(R.id.tv_content))
        SignFlow.ok(dialog)
        // A refused sign-in leaves SignActivity open once the message is dismissed.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signUpInTwoStepsThenSignInAsTheNewMember() {
        val mobile = SignFlow.newMobile()
        val password = "newpass123"
        // Must run before the activity starts, because step 1's mall picker is filled from this
        // cached list.
        cacheMalls()
        val activity = SignFlow.start()
        click(screen<SignInUpFragment>(activity).binding.btnSignUp)
        val step1 = screen<SignUpFragment1>(activity)
        fillStepOne(step1, mobile, password)
        with(step1.binding) {
            // These are the default choices fillStepOne confirms: month 01, year 1990, the first
            // state, its first area, and the only cached mall that has a code.
            assertEquals("01", tvMonth.text.toString())
            assertEquals("1990", tvYear.text.toString())
            assertEquals("Kuala Lumpur", tvFrom.text.toString())
            assertEquals("Bukit Bintang", tvOtherStates.text.toString())
            assertEquals("DaldaTec Mall", tvMall.text.toString())
            click(btnSignUp)
        }
        val sent = SignFlow.awaitMessage()
        assertTrue(sent.text(R.id.tv_title).contains(mobile))
        SignFlow.ok(sent)

        val step2 = screen<SignUpFragment2>(activity)
        // The code the backend sent to this mobile; box i gets character i, so code[0] goes to
        // etVerifyCode1 and code[3] to etVerifyCode4.
        val code = TestBackend.backend.lastCode(mobile)
        with(step2.binding) {
            listOf(etVerifyCode1, etVerifyCode2, etVerifyCode3, etVerifyCode4).forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }
            click(btnConfirm)
        }
        val done = SignFlow.awaitMessage()
        assertEquals("Registration successful", done.text(R.id.tv_content))
        SignFlow.ok(done)
        // A successful registration finishes SignActivity and leaves the new mobile signed in.
        assertTrue(activity.isFinishing)
        assertEquals("the account My Profile shows", mobile, SignFlow.account())

        // The password chosen at step 1 must work at once for a normal sign-in.
        SignFlow.signIn(mobile, password)
    }

    @Test
    fun signUpWithARegisteredMobileClearsTheFormAfterTheMessage() {
        cacheMalls()
        val activity = SignFlow.start()
        click(screen<SignInUpFragment>(activity).binding.btnSignUp)
        val step1 = screen<SignUpFragment1>(activity)
        fillStepOne(step1, SignFlow.AISYAH, "newpass123")
        click(step1.binding.btnSignUp)
        val refused = SignFlow.awaitMessage()
        // For this refusal the text is in the title, not in tv_content.
        assertEquals("Mobile already registered", refused.text(R.id.tv_title))
        SignFlow.ok(refused)
        with(step1.binding) {
            // After the message, the phone field goes back to the "601" prefix and the password
            // and captcha are emptied; other fields are not checked.
            assertEquals("601", etPhone.text.toString())
            assertEquals("", etPassword.text.toString())
            assertEquals("", etCaptcha.text.toString())
        }
    }

    @Test
    fun codeBoxesAdvanceAgainAfterADigitIsDeleted() {
        val activity = toStepTwo()
        with(screen<SignUpFragment2>(activity).binding) {
            // Fills the four boxes with "1" to "4" in order.
            listOf(etVerifyCode1, etVerifyCode2, etVerifyCode3, etVerifyCode4).forEachIndexed { i, field -> field.setText("${i + 1}") }
            etVerifyCode4.setText("")                   // deletes the last digit, then taps the third box and deletes it
            etVerifyCode3.requestFocus()
            etVerifyCode3.setText("")
            // Typing into the cleared third box must still pass focus on to the fourth, even
            // though the fourth is already empty.
            etVerifyCode3.setText("5")
            assertTrue("focus moves on to the fourth box", etVerifyCode4.isFocused)
        }
    }

    @Test
    fun forgotPasswordThenSignInWithTheNewOne() {
        val mobile = SignFlow.newMobile()
        // Registers the member directly on the backend, so the test begins with a known old
        // password.
        SignFlow.registerMember(mobile, "oldpass123")

        val activity = SignFlow.start("home_login")
        click(screen<LoginFragment>(activity).binding.btnForgetPassword)
        val forget = screen<ForgetPasswordFragment>(activity)
        // The captcha arrives asynchronously; its answer can only be computed once forget.captcha
        // is non-empty.
        idleUntil("the captcha") { forget.captcha.isNotEmpty() }
        forget.binding.etPhone.setText(mobile)
        forget.binding.etCaptcha.setText(SignFlow.captchaText(forget.captcha))
        click(forget.binding.btnSend)

        val sent = SignFlow.awaitMessage()
        assertEquals(activity.getString(R.string.msg_title_send_password), sent.text(R.id.tv_title))
        SignFlow.ok(sent)
        // After the message is confirmed, the activity must be back on LoginFragment.
        screen<LoginFragment>(activity)

        // The new password is the one the backend issued last for this mobile.
        SignFlow.signIn(mobile, TestBackend.backend.lastPassword(mobile))
    }

    @Test
    fun loginThenSignUpTappedQuicklyOpenTheLoginScreen() {
        val activity = SignFlow.start()
        val choice = screen<SignInUpFragment>(activity)
        // performClick runs the handlers without idling the looper, so the second tap comes before
        // the first fragment replace has run; LoginFragment must still be the screen that ends up
        // shown.
        choice.binding.btnLogin.performClick()
        choice.binding.btnSignUp.performClick()         // before the first replace has run
        screen<LoginFragment>(activity)
    }

    @Test
    fun overseasAreaPicksFromTheCountriesLoadedForCitizenship() {
        val activity = toStepTwo()
        // The toolbar's left button goes back from step 2 to step 1.
        click(screen<SignUpFragment2>(activity).binding.toolBar.imgLeft)

        // Step 1 again, its area already chosen: the countries come through the citizenship row.
        val again = screen<SignUpFragment1>(activity)
        with(again.binding) {
            click(rlCountry)
            // The country list dialog opens only after its data loads; confirming its default is
            // what loads the countries that the Overseas area reuses.
            idleUntil("the country list") { (ShadowDialog.getLatestDialog() as? BottomListDialog)?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!.performClick()
            // With "Overseas" chosen as the area, the other-states picker offers countries, and
            // its default is Malaysia.
            pick(rlFrom, "Overseas")
            pick(rlOtherStates)
            assertEquals("Malaysia", tvOtherStates.text.toString())
        }
    }

    /** MainActivity caches the malls at start ("brand_list", marker rows have no code). */
    private fun cacheMalls() {
        // The first row has an empty code and acts as a header; the second, code "0101", is the
        // only mall with a code, so fillStepOne expects exactly one mall choice.
        PoorPerformanceDataSave(RuntimeEnvironment.getApplication(), "brand_list").setDataList("brand_list", listOf(
            BrandInfo("", "", listOf(), null, "", null, "DaldaTecHeader", ""),
            BrandInfo("0101", "", listOf(), null, "1", null, "DaldaTec Mall", "")))
    }

    /** Signs up a new mobile through step 1 and confirms the code-sent message: step 2 is shown. */
    private fun toStepTwo(): SignActivity {
        cacheMalls()
        val activity = SignFlow.start()
        click(screen<SignInUpFragment>(activity).binding.btnSignUp)
        // screen infers SignUpFragment1 from fillStepOne's parameter type.
        fillStepOne(screen(activity), SignFlow.newMobile(), "newpass123")
        click(screen<SignUpFragment1>(activity).binding.btnSignUp)
        // Confirming the code-sent message is what leaves step 2 on screen.
        SignFlow.ok(SignFlow.awaitMessage())
        return activity
    }

    /** Fills step 1 of sign-up as a member from Kuala Lumpur, captcha included. */
    private fun fillStepOne(step1: SignUpFragment1, mobile: String, password: String) {
        // Reads the fragment's private captcha field by reflection, because the answer is computed
        // from that value.
        val hash = SignUpFragment1::class.java.getDeclaredField("captcha").apply { isAccessible = true }
        // Waits for both the value and its image; without this the answer could be computed from
        // an empty captcha.
        idleUntil("the captcha") { (hash.get(step1) as String).isNotEmpty() && step1.binding.imgCaptcha.drawable != null }
        with(step1.binding) {
            etName.setText("Nur Test")
            etId.setText("900101-14-1234")
            etEmail.setText("nur@example.com")
            etPhone.setText(mobile)
            pick(rlMonth)
            pick(rlYear)
            pick(rlFrom)                                // first choice: Kuala Lumpur, loads its areas
            // The area picker would have no choices if it were opened before klList fills.
            idleUntil("the Kuala Lumpur areas") { step1.klList.isNotEmpty() }
            pick(rlOtherStates)
            etPostcode.setText("55100")
            // maxValue 0 means the wheel holds one entry: the header row without a code is left
            // out, and the mall is not repeated.
            assertEquals("each cached mall listed once", 0, pick(rlMall).findViewById<WheelPicker>(R.id.week_day_picker)!!.maxValue)
            etPassword.setText(password)
            etVerifyPassword.setText(password)
            cbTerms.isChecked = true
            etCaptcha.setText(SignFlow.captchaText(hash.get(step1) as String))
        }
    }

    /** Opens a picker row's bottom list and confirms its first (default) choice, or the given one. */
    private fun pick(row: View, choice: String? = null): BottomListDialog {
        click(row)
        val dialog = ShadowDialog.getLatestDialog() as BottomListDialog
        assertTrue(dialog.isShowing)
        // dialog.value takes the choice's text, such as "Overseas"; without a choice, OK confirms
        // the dialog's preselected entry.
        if (choice != null) dialog.value = choice
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        return dialog
    }
}
