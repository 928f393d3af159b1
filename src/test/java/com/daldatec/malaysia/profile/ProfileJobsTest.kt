/*
 * Robolectric tests of the My Profile screen reached from the Member tab: editing the name,
 * changing the password and changing the phone number. Each test uses a member newly registered
 * through Members. openProfile taps the Member tab's row, checks the request code, builds
 * MyProfileActivity from the captured intent and waits for the member's country; shown waits for a
 * tagged fragment to have a view. Tests then drive the fragments' bindings, confirm the result
 * dialog, and check the outcome by reopening the profile or through Members.canSignIn.
 */
package com.daldatec.malaysia.profile

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.activity.MyProfileActivity
import com.daldatec.malaysia.fragment.profile.ChangePasswordFragment
import com.daldatec.malaysia.fragment.profile.ChangePhoneFragment
import com.daldatec.malaysia.fragment.profile.ChangePhoneVerifyFragment
import com.daldatec.malaysia.fragment.profile.MyProfileFragment
import com.daldatec.malaysia.member.Members
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18 and J19 from the Member tab: edit the profile, change the password, change the phone number. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    companion object {
        /** Before the Application starts: its ApiConfig reads the host setting once. */
        @BeforeClass
        @JvmStatic
        fun setUp() {
            TestBackend.backend
        }
    }

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The intent the Member tab last started MyProfileActivity with. */
    private lateinit var profileIntent: Intent

    @Before
    fun installed() {
        Members.installedBefore(app)
    }

    @After
    fun close() {
        // Runs after each test, including one that fails.
        Members.closeAll()
    }

    /** The Member tab's "My Profile" row: MyProfileActivity for result, shown once the member's area lists are in. */
    private fun openProfile(main: MainActivity): Pair<MyProfileActivity, MyProfileFragment> {
        // The row is found by its shown label, read from R.string.my_profile.
        Members.tapRow(main.memberFragment, app.getString(R.string.my_profile))
        val started = shadowOf(main).nextStartedActivityForResult
        // 1001 is the request code the Member tab starts My Profile with.
        assertEquals(1001, started.requestCode)
        // Kept in a field because editedNameShowsAfterReload later hands this same intent back to
        // receiveResult.
        profileIntent = started.intent
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java, profileIntent).setup().get()
        val profile = activity.shown<MyProfileFragment>("myProfileFragment")
        // An empty country text means the member's area data has not arrived; the pair is returned
        // only once it is filled.
        Members.waitUntil("the member's country") { profile.binding.tvCountry.text.isNotEmpty() }
        return activity to profile
    }

    private inline fun <reified T : Fragment> MyProfileActivity.shown(tag: String): T {
        // The function is inline with reified T, so as? T checks the real fragment class; a
        // fragment of another type under the tag counts as not shown.
        var fragment: T? = null
        Members.waitUntil(tag) {
            fragment = supportFragmentManager.findFragmentByTag(tag) as? T
            // A non-null view means the fragment has been created and inflated, so its binding can
            // be read.
            fragment?.view != null
        }
        // The !! holds once the wait above has seen a view for this fragment.
        return fragment!!
    }

    @Test
    fun editedNameShowsAfterReload() {
        val main = Members.memberTab(app, Members.register(name = "Nur Test"), "password777")
        val (activity, profile) = openProfile(main)
        // The registered name is checked first, so the later assertion proves the saved edit.
        assertEquals("Nur Test", profile.binding.etName.text.toString())

        profile.binding.etName.setText("Nur Binti Test")
        profile.binding.btnSave.performClick()
        Members.waitUntil("Modify complete") { "Modify complete" in Members.dialogTexts() }
        Members.tapDialogOk()
        // Confirming the dialog finishes the profile screen.
        assertTrue(activity.isFinishing)
        // Back on the Member tab, MainActivity loads the member again.
        shadowOf(main).receiveResult(profileIntent, Activity.RESULT_CANCELED, null)
        // The result is handed back as RESULT_CANCELED with no data, through the intent captured
        // in openProfile. The greeting then shows the member reload finished before the profile
        // opens again.
        Members.waitUntil("the new name on the Member tab") { main.memberFragment.binding.tvHelloName.text.toString() == "Hi, Nur Binti Test" }
        Thread.sleep(com.daldatec.malaysia.tools.Config.MIN_DELAY_TIME.toLong()) // the row ignores a second tap within that time
        // A second openProfile builds a new activity, so its name field comes from the reloaded
        // member.
        val (_, reloaded) = openProfile(main)
        assertEquals("Nur Binti Test", reloaded.binding.etName.text.toString())
    }

    @Test
    fun profileOpenedAgainBeforeTheMemberReloadsStaysOpen() {
        val main = Members.memberTab(app, Members.register(), "password777")
        val (activity, profile) = openProfile(main)
        // Saving without any edit is enough to finish the screen.
        profile.binding.btnSave.performClick()
        Members.waitUntil("Modify complete") { "Modify complete" in Members.dialogTexts() }
        Members.tapDialogOk()
        assertTrue(activity.isFinishing)
        // Back on the Member tab and at once on My Profile again, before the member is loaded again.
        Thread.sleep(com.daldatec.malaysia.tools.Config.MIN_DELAY_TIME.toLong()) // the row ignores a second tap within that time
        Members.tapRow(main.memberFragment, app.getString(R.string.my_profile))
        val crashes = mutableListOf<Throwable>() // what an answer's handler throws; on a phone it ends the app
        // Installed only around the reopen, so errors that RxJava hands to its plugin are
        // collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        try {
            // Builds the screen from the intent the row's tap just started, bypassing openProfile
            // and its country wait.
            val again = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
            val reopened = again.shown<MyProfileFragment>("myProfileFragment")
            Members.waitUntil("the country list") { reopened.countryList.isNotEmpty() }
        } finally {
            // Restores RxJava's default handling even when the wait fails, so later tests are not
            // affected.
            RxJavaPlugins.reset()
        }
        // Comparing with an empty list puts any collected throwable into the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun overseasMemberGetsEachCountryOnce() {
        val (_, profile) = openProfile(Members.memberTab(app, Members.register(province = "Overseas"), "password777"))
        // Ten rounds of 50 ms each with idling, about half a second in all.
        repeat(10) { Thread.sleep(50); Members.idle() } // room for a further area list answer
        // Exact list equality fails if a later answer appends countries a second time.
        assertEquals(listOf("Malaysia", "Singapore", "Indonesia", "Thailand"), profile.countryList.map { it.name })
    }

    @Test
    fun changedPasswordSignsInAndOldOneNoLonger() {
        val mobile = Members.register(password = "oldsecret111")
        val (activity, profile) = openProfile(Members.memberTab(app, mobile, "oldsecret111"))
        // Opens the change-password fragment inside the same activity; it is found by its tag.
        profile.binding.rlChangePassword.performClick()
        val change = activity.shown<ChangePasswordFragment>("changePasswordFragment")
        change.binding.etPasswordOld.setText("oldsecret111")
        change.binding.etPasswordNew.setText("newsecret999")
        change.binding.etPasswordVerify.setText("newsecret999")
        change.binding.btnConfirm.performClick()
        Members.waitUntil("Password changed") { "Password changed" in Members.dialogTexts() }
        Members.tapDialogOk()
        // Waiting for the profile fragment again makes sure the change finished before the sign-in
        // checks.
        activity.shown<MyProfileFragment>("myProfileFragment")

        // Both passwords are tried, so the old one being refused is shown, not assumed.
        assertTrue(Members.canSignIn(mobile, "newsecret999"))
        assertFalse(Members.canSignIn(mobile, "oldsecret111"))
    }

    @Test
    fun changedPhoneSignsInWithTheNewNumber() {
        val oldPhone = Members.register(password = "welcome2024")
        val (activity, profile) = openProfile(Members.memberTab(app, oldPhone, "welcome2024"))
        profile.binding.rlChangePhone.performClick()
        val change = activity.shown<ChangePhoneFragment>("changePhoneFragment")
        // Replaces the first four characters with 6017 and keeps the rest; for example,
        // 60191234567 becomes 60171234567.
        val newPhone = "6017" + oldPhone.substring(4)
        change.binding.etPhone.setText(newPhone)
        change.binding.etPassword.setText("welcome2024")
        change.binding.btnSend.performClick()
        val verify = activity.shown<ChangePhoneVerifyFragment>("changePhoneVerifyFragment")
        // Reads the verification code the backend recorded for the new number.
        val code = TestBackend.backend.lastCode(newPhone)
        // Each box takes one character, so code must be at least four characters long or substring
        // throws.
        verify.binding.etVerifyCode1.setText(code.substring(0, 1))
        verify.binding.etVerifyCode2.setText(code.substring(1, 2))
        verify.binding.etVerifyCode3.setText(code.substring(2, 3))
        verify.binding.etVerifyCode4.setText(code.substring(3, 4))
        verify.binding.btnConfirm.performClick()
        Members.waitUntil("Mobile number updated") { "Mobile number updated" in Members.dialogTexts() }
        Members.tapDialogOk()
        val back = activity.shown<MyProfileFragment>("myProfileFragment")
        // The profile shows the new number before the sign-in checks run.
        assertEquals(newPhone, back.binding.tvPhone.text.toString())

        assertTrue(Members.canSignIn(newPhone, "welcome2024"))
        assertFalse(Members.canSignIn(oldPhone, "welcome2024"))
    }
}
