/*
 * Robolectric tests of the My Location screen. A QR code scanned through ScanTestSupport sets the
 * parking zone, and a code with an unknown or missing zone shows an error dialog. The mall page
 * leads to the vouchers of its floor. setUp gives each test a device with no stored location plus
 * a SharePreManager on it. openWithParkedCar writes a parking zone id into that cache before
 * opening, so a test starts with a known floor. Native graphics mode lets the parking map decode
 * into a bitmap whose width can be checked.
 */
package com.daldatec.malaysia.scan

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.Swipe
import com.daldatec.malaysia.TestBackend
import com.daldatec.malaysia.activity.MyLocationActivity
import com.daldatec.malaysia.activity.VouchersAvailableActivity
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.tools.SharePreManager
import org.junit.Assert.assertEquals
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

/** J6 My location by QR code (through the camera) and J7 the vouchers available there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyLocationScanTest {
    /**
     * TestBackend.backend is evaluated here only for its side effects, once before any test in the
     * class runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.backend
        }
    }

    /**
     * The preference cache of the device set up for the current test; tests write zone ids into it
     * before opening the screen.
     */
    private lateinit var cache: SharePreManager

    @Before
    fun setUp() {
        // a device that never stored a location
        cache = SharePreManager.getInstance(ScanTestSupport.setUpDevice())
    }

    /**
     * setClassName sets the target on whatever intent is passed, so callers can hand in an intent
     * with only extras.
     */
    private fun openMyLocation(intent: Intent = Intent()) =
        Robolectric.buildActivity(MyLocationActivity::class.java, intent.setClassName("com.daldatec.malaysia", MyLocationActivity::class.java.name)).setup().get()

    private fun scan(activity: MyLocationActivity, text: String) {
        // peek leaves the started scanner on the queue, so ScanTestSupport.scan can still take it.
        activity.findViewById<View>(R.id.img_right).performClick()
        ScanTestSupport.waitUntil("the scanner to start") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        ScanTestSupport.scan(activity, text)
    }

    private fun MyLocationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aScannedQrCodeOfAParkingZoneShowsItsFloorAndMapAndKeepsThemAfterReopening() {
        val first = openMyLocation()
        // a first visit: no time yet
        assertEquals("", first.text(R.id.tv_time_stamp))
        // Zone 101 is the parking zone the backend answers with floor B1 and zone P1-A, as checked
        // below.
        scan(first, "https://location.example/my_location?zone_id=101")

        ScanTestSupport.waitUntil("the parking floor") { first.text(R.id.tv_parking_floor) == "B1" }
        assertEquals("P1-A", first.text(R.id.tv_parking_zone))
        val map = first.myLocationParkingFragment.binding.imgParking
        // The map loads asynchronously; a bitmap 600 pixels wide shows the image was fetched and
        // decoded.
        ScanTestSupport.waitUntil("the parking map") { (map.drawable as? BitmapDrawable)?.bitmap?.width == 600 }
        // The view's tag holds the image URL, built from the backend's base URL plus img/location/
        // and the zone id.
        assertEquals(TestBackend.backend.url() + "img/location/101.png", map.tag)
        // After the scan, the stamp reads Update: followed by digit groups of two, two and four
        // for the date and two each for the time.
        assertTrue(first.text(R.id.tv_time_stamp).matches(Regex("Update: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d")))
        first.finish()

        // A new activity must restore the floor, zone and time stamp from what the scan stored.
        val again = openMyLocation()
        ScanTestSupport.waitUntil("the parking floor after reopening") { again.text(R.id.tv_parking_floor) == "B1" }
        assertEquals("P1-A", again.text(R.id.tv_parking_zone))
        assertEquals(first.text(R.id.tv_time_stamp), again.text(R.id.tv_time_stamp))
        assertEquals("no error on the way", 0, ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().size)
    }

    /** As after an earlier parking scan, so opening the screen loads a known zone first. */
    private fun openWithParkedCar(): MyLocationActivity {
        // The cache entry must be written before the activity opens, since the screen loads the
        // cached zone when it starts.
        cache.setCacheModule("parking_zone_id", "101")
        val activity = openMyLocation()
        ScanTestSupport.waitUntil("the cached parking zone") { activity.text(R.id.tv_parking_floor) == "B1" }
        return activity
    }

    @Test
    fun aQrCodeOfAnUnknownZoneShowsTheServersMessage() {
        val activity = openWithParkedCar()
        // A local function, so each call re-reads the dialogs shown so far.
        fun messages() = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>()
        // Zero before the scan proves that the dialog found later comes from scanning zone 999.
        assertEquals(0, messages().size)
        scan(activity, "https://location.example/my_location?zone_id=999")

        ScanTestSupport.waitUntil("an error dialog") { messages().isNotEmpty() }
        val dialog = messages().single()
        assertTrue(dialog.isShowing)
        assertEquals("Location not found", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // The floor from the cached zone stays in place, so a failed lookup does not clear the
        // earlier result.
        assertEquals("B1", activity.text(R.id.tv_parking_floor))
    }

    @Test
    fun aQrCodeWithoutAZoneShowsTheScanError() {
        val activity = openWithParkedCar()
        // With no zone_id parameter, the title is the app's own scan_error string rather than a
        // server message.
        scan(activity, "https://location.example/my_location")

        ScanTestSupport.waitUntil("an error dialog") { ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().isNotEmpty() }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialog>().single()
        assertEquals(activity.getString(R.string.scan_error), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun swipingToTheMallPageSelectsItsTab() {
        val activity = openMyLocation()
        // The swipe alone, with no tap, must move the tab highlight.
        Swipe.toNextPage(activity.findViewById<ViewPager>(R.id.view_pager))

        // The selected label takes card_title and the other takes gray_797979.
        assertEquals(activity.getColor(R.color.card_title), activity.findViewById<TextView>(R.id.tv_mall).currentTextColor)
        assertEquals(activity.getColor(R.color.gray_797979), activity.findViewById<TextView>(R.id.tv_parking).currentTextColor)
    }

    @Test
    fun vouchersAvailableHereListsTheVouchersOfThatFloor() {
        // Mall zone 201 is cached next to the parking zone, so the mall page has a floor to show.
        cache.setCacheModule("mall_zone_id", "201")
        val location = openWithParkedCar()
        // btn_mall switches to the mall page, where floor G comes from zone 201.
        location.findViewById<View>(R.id.btn_mall).performClick()
        ScanTestSupport.waitUntil("the mall floor") { location.text(R.id.tv_mall_floor) == "G" }
        location.myLocationMallFragment.binding.btnVouchersAvailable.performClick()

        // nextStartedActivity takes the intent off the queue, and the voucher screen is built from
        // it.
        val started = shadowOf(location).nextStartedActivity
        assertEquals(VouchersAvailableActivity::class.java.name, started.component?.className)
        val vouchers = Robolectric.buildActivity(VouchersAvailableActivity::class.java, started).setup().get()
        val sort = vouchers.findViewById<RecyclerView>(R.id.rv_sort)
        // The list must hold three sort chips; the one at index 1 is then tapped.
        ScanTestSupport.waitUntil("the sort chips") { sort.childCount == 3 }
        sort.getChildAt(1).findViewById<View>(R.id.btn_voucher_sort).performClick()

        val list = vouchers.findViewById<RecyclerView>(R.id.rv_voucher)
        // Both conditions must hold: the list is showing allVoucherAdapter, and that adapter holds
        // data.
        ScanTestSupport.waitUntil("the floor's vouchers") { list.adapter === vouchers.allVoucherAdapter && vouchers.allVoucherAdapter.dataList.isNotEmpty() }
        // The titles are compared as a set, so their order is not checked.
        assertEquals(setOf("Free Coffee at Brew Lab", "RM50 Cinema Voucher", "Dessert Week Treat"), vouchers.allVoucherAdapter.dataList.map { it.title }.toSet())
        val firstRow = list.getChildAt(0).findViewById<TextView>(R.id.tv_voucher_name).text.toString()
        // Only checks that the first visible row is one of those titles, again without fixing
        // their order.
        assertTrue(firstRow in vouchers.allVoucherAdapter.dataList.map { it.title })
    }
}
