/*
 * Drives the games screen and the stamp card through Robolectric against the test backend. Members
 * are signed in by posting the login call directly and storing the password and token the way the
 * app reads them. Each test opens GamesActivity, waits on the main looper for its list, and then
 * taps rows or buttons; the stamp card is built from the very intent that the games screen
 * started. Codes are fed in through ScanTestSupport, and each server answer is read from the
 * newest showing CustomDialog, whose OK is tapped so that the next wait needs a fresh dialog.
 * setUp runs before each test and stores mall 0101 as the chosen chain store.
 */
package com.daldatec.malaysia.games

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.DiamondCollectActivity
import com.daldatec.malaysia.activity.GamesActivity
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.dialog.GameHistoryDialog
import com.daldatec.malaysia.dialog.MyPrizeDialog
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.scan.ScanTestSupport
import com.daldatec.malaysia.scan.ScanTestSupport.waitUntil
import com.daldatec.malaysia.tools.Crypt
import com.daldatec.malaysia.tools.JniTools
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/** J22 Games and J23 the stamp rally, against the stand-in's seeded mall 0101. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the property starts the shared test backend once for the class, before any
            // activity asks for it.
            TestBackend.backend
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        // setUpDevice returns the Application the tests store settings in; the chain store code
        // written next goes into that same store.
        app = ScanTestSupport.setUpDevice()
        // the mall picked in the chain store dialog
        SharePreManager.getInstance(app).setCacheModule("chain_store_code", "0101")
    }

    /**
     * Calls the backend synchronously on the test thread, outside HttpManager, and parses the
     * whole reply as one JSON object; use closes the response.
     */
    private fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(TestBackend.backend.url() + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Signs in as LoginFragment does: member/signin/login, then the password and token stored. */
    private fun signIn(mobile: String, password: String): String {
        // Encrypts the account and the password with the same key and algorithm the login call
        // expects.
        val encrypt = { text: String -> Crypt.encrypt(JniTools.aesKey, JniTools.algo, text) }
        val answer = post("member/signin/login", JSONObject().put("login_type", "1").put("account", encrypt(mobile))
            .put("password", encrypt(password)).put("channel", "1"))
        // The token is taken from results.member_access_token; a reply without it throws here,
        // before anything is stored.
        val token = answer.getJSONObject("results").getString("member_access_token")
        // Storing the password and token is what makes the screens opened afterwards send their
        // requests as this member.
        User.setPassword(app, password)
        User.setMemberToken(app, token)
        return token
    }

    private fun openGames(): GamesActivity {
        val games = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        val list = games.findViewById<RecyclerView>(R.id.rv_games)
        // The list fills only after its request answers, so the adapter count is polled instead of
        // read right after setup.
        waitUntil("the games list") { (list.adapter?.itemCount ?: 0) > 0 }
        return games
    }

    /**
     * Reads only the rows now laid out as children, not every adapter position; each row must hold
     * a TextView with that id.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Taps the stamp card "Shop and Stamp" and opens the screen it starts. */
    private fun openStampCard(games: GamesActivity): DiamondCollectActivity {
        val list = games.findViewById<RecyclerView>(R.id.rv_games)
        // The child index of the card's summary text picks the row to tap, so the stamp card must
        // already be laid out.
        list.getChildAt(list.texts(R.id.tv_summary).indexOf("Shop and Stamp")).performClick()
        waitUntil("the stamp card") { shadowOf(games).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, and passing it to buildActivity
        // gives the card the extras the games screen put in.
        val started = shadowOf(games).nextStartedActivity
        assertEquals(DiamondCollectActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(DiamondCollectActivity::class.java, started).setup().get()
    }

    private fun DiamondCollectActivity.button() = findViewById<AppCompatButton>(R.id.btn_scan)

    /**
     * ShadowDialog keeps every dialog ever shown, so only the last one still showing counts as the
     * current answer.
     */
    private fun message(): CustomDialog? = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().lastOrNull { it.isShowing }

    /** Taps the card's button (at a person's pace: taps within 0.8 s are dropped) and waits for its answer. */
    private fun tapAndAnswer(card: DiamondCollectActivity, code: String? = null): String {
        // 900 ms is past the 0.8 s window, so the tap is never dropped as a repeat of the one
        // before.
        Thread.sleep(900)
        card.button().performClick()
        // With a code, the button starts the scanner for a result and ScanTestSupport hands the
        // code back; without one, as for Redeem, the tap goes straight to the server.
        if (code != null) {
            waitUntil("the scanner to start") { shadowOf(card).peekNextStartedActivityForResult() != null }
            ScanTestSupport.scan(card, code)
        }
        waitUntil("the server's answer") { message() != null }
        val dialog = message()!!
        val text = dialog.findViewById<TextView>(R.id.tv_title).text.toString()
        // Dismissing the dialog matters: otherwise the next tapAndAnswer would see this answer
        // again and return before the server replies.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        return text
    }

    @Test
    fun theGamesScreenListsTheMallsGamesAndStampCards() {
        signIn("60123456789", "password123")
        val games = openGames()
        val list = games.findViewById<RecyclerView>(R.id.rv_games)

        // The seeded mall 0101 offers exactly three entries, the two games and the stamp card, in
        // this order.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("Lucky Wheel", "Scratch and Win", "Shop and Stamp"), list.texts(R.id.tv_summary))
        assertEquals("DaldaTec Mall", games.findViewById<TextView>(R.id.tv_store_name).text.toString())
        assertEquals(View.GONE, games.findViewById<View>(R.id.layout_empty).visibility)

        games.findViewById<View>(R.id.btn_history).performClick()
        // Looks the history list up afresh each time, since the dialog's view is created only once
        // the fragment is shown.
        fun history() = (games.supportFragmentManager.findFragmentByTag("gameHistoryDialog") as GameHistoryDialog?)?.view?.findViewById<RecyclerView>(R.id.rv_game_history)
        waitUntil("my game history") { (history()?.childCount ?: 0) > 1 }
        // Every child but the last is compared; with two expected names, the list must show three
        // children.
        assertEquals(listOf("Scratch and Win", "Lucky Wheel"), (0 until history()!!.childCount - 1).map {
            history()!!.getChildAt(it).findViewById<TextView>(R.id.tv_game_name).text.toString()
        })
        // Each history row is as wide as its list.
        assertEquals(history()!!.width, history()!!.getChildAt(0).width)
    }

    @Test
    fun historyAndPrizesOpenedJustBeforeTheAppGoesToTheBackgroundListEachEntryOnce() {
        signIn("60123456789", "password123")
        val controller = Robolectric.buildActivity(GamesActivity::class.java).setup()
        val games = controller.get()
        waitUntil("the games list") { (games.findViewById<RecyclerView>(R.id.rv_games).adapter?.itemCount ?: 0) > 0 }

        // each list is asked for on the dialog's start, and again on its return before the first answer is in
        fun shownAcrossABackground(button: Int, tag: String, list: Int): RecyclerView {
            games.findViewById<View>(button).performClick()
            games.supportFragmentManager.executePendingTransactions()
            controller.pause().stop().restart().resume()
            val rows = games.supportFragmentManager.findFragmentByTag(tag)!!.view!!.findViewById<RecyclerView>(list)
            waitUntil("the list") { rows.childCount > 1 }
            // The second answer can come after the first rows show; the sleep and idle let it
            // land, so doubled entries would surface.
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idle()
            return rows
        }
        val history = shownAcrossABackground(R.id.btn_history, "gameHistoryDialog", R.id.rv_game_history)
        // Taking itemCount minus one means any doubled entry makes the list longer than the
        // expected one and fails the check.
        assertEquals(listOf("Scratch and Win", "Lucky Wheel"), (0 until history.adapter!!.itemCount - 1).map {
            history.getChildAt(it).findViewById<TextView>(R.id.tv_game_name).text.toString()
        })
        val prizes = shownAcrossABackground(R.id.btn_prizes, "myPrizeDialog", R.id.rv_my_prize)
        assertEquals(listOf("Free Parking 2h"), (0 until prizes.adapter!!.itemCount - 1).map {
            prizes.getChildAt(it).findViewById<TextView>(R.id.tv_title2).text.toString()
        })
    }

    @Test
    fun scanningValidCodesAddsStampsUntilRedeemAndTheGiftIsThenInMyPrizes() {
        signIn("60198765432", "secret888")
        val games = openGames()
        val card = openStampCard(games)
        assertEquals("Scan QR code", card.button().text.toString())

        // n counts from 0, so the second code, n = 1, must answer "Stamp collected (2/6)" and
        // leave currentPoints at 2.
        for ((n, code) in listOf("DTPC1-QR03", "DTPC1-QR04", "DTPC1-QR05").withIndex()) {
            assertEquals("Stamp collected (${n + 1}/6)", tapAndAnswer(card, code))
            assertEquals(n + 1, card.currentPoints)
        }
        // After three stamps the card offers the gift, whose threshold is three points.
        assertEquals("Redeem", card.button().text.toString())

        // Redeem needs no scan: tapAndAnswer is called without a code, so no scanner is started.
        assertEquals("Gift redeemed: Tote Bag", tapAndAnswer(card))
        // A successful redeem closes the card.
        assertTrue(card.isFinishing)

        // The games screen is still open beneath the finished card, so its prizes button can be
        // tapped directly.
        games.findViewById<View>(R.id.btn_prizes).performClick()
        waitUntil("my prizes") {
            val dialog = games.supportFragmentManager.findFragmentByTag("myPrizeDialog") as MyPrizeDialog?
            dialog?.view?.findViewById<RecyclerView>(R.id.rv_my_prize)?.let { it.childCount > 1 } == true
        }
        // The same list the wait polled, now read through the dialog's binding.
        val prizes = (games.supportFragmentManager.findFragmentByTag("myPrizeDialog") as MyPrizeDialog).binding.rvMyPrize
        assertEquals("Tote Bag", prizes.getChildAt(0).findViewById<TextView>(R.id.tv_title2).text.toString())
        assertEquals("Shop and Stamp", prizes.getChildAt(0).findViewById<TextView>(R.id.tv_game_name).text.toString())
    }

    @Test
    fun aCodeScannedTwiceIsRefused() {
        signIn("60111222333", "welcome2024")
        val card = openStampCard(openGames())

        assertEquals("Stamp collected (1/6)", tapAndAnswer(card, "DTPC1-QR06"))
        // The repeated code is refused, so the points stay at 1 and the button still reads "Scan
        // QR code".
        assertEquals("You have already scanned this QR code", tapAndAnswer(card, "DTPC1-QR06"))
        assertEquals(1, card.currentPoints)
        assertEquals("Scan QR code", card.button().text.toString())
    }

    @Test
    fun aCardAlreadyPastTheGiftsPointsOffersRedeemAndSaysSoWhenItCannotBeSent() {
        val token = signIn("60123456789", "password123")
        // two stamps seeded, two more collected elsewhere: 4, past the Tote Bag's 3
        for (code in listOf("DTPC1-QR03", "DTPC1-QR04")) {
            // Collects two stamps through game/point_card_check as another device would, so the
            // card opens with points it never counted itself.
            val answer = post("game/point_card_check", JSONObject().put("pointcard_event_id", 1).put("qRCode", code).put("channel", 1)
                .put("credential", JSONObject().put("member_access_token", token).put("device_uuid", "")))
            // RC 1 in rcrm marks an accepted stamp.
            assertEquals(1, answer.getJSONObject("rcrm").getInt("RC"))
        }
        val card = openStampCard(openGames())

        // Two seeded stamps plus the two posted above give 4.
        assertEquals(4, card.currentPoints)
        assertEquals("Redeem", card.button().text.toString())
        assertTrue(card.button().isClickable)

        // the connection is lost before Redeem is tapped: the card says so and stays open
        RxRetrofitApp.getApiConfig().baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        // ServerSocket(0) takes a free port and use closes it again, so nothing listens at this
        // host and the redeem request cannot connect.
        assertEquals("Please try again later", tapAndAnswer(card))
        // A failed redeem keeps the card open, with no finish.
        assertFalse(card.isFinishing)
    }

    @Test
    fun aGameTappedBeforeTheMallsAreCachedOpensNothing() {
        signIn("60111222333", "welcome2024")
        val games = openGames()
        val list = games.findViewById<RecyclerView>(R.id.rv_games)

        // Home has not cached the mall list (its request failed or has not come back)
        list.getChildAt(list.texts(R.id.tv_summary).indexOf("Lucky Wheel")).performClick()
        // No intent was queued, so tapping the game started no screen.
        assertNull(shadowOf(games).nextStartedActivity)
        assertFalse(games.isFinishing)
    }
}
