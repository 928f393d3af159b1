/*
 * Shows saved parking and mall locations in a two-page ViewPager, with tab buttons, a QR scanner
 * entry and an update time stamp. A zone id comes from the launching intent's qr_zone_id, from a
 * scan result, or from the cached parking_zone_id. callLocationSearch sends that id through
 * MyLocationViewModel. A successful result fills the public floor, zone, image and voucher fields,
 * reloads the matching fragment, caches the zone id and switches to its page. The pager adapter is
 * attached only in checkNetworkToInit, and only when a network is connected; the custom dialog
 * callbacks are shared by the network, search error and camera permission dialogs.
 */
package com.daldatec.malaysia.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dorvovio.permission.OnPermissionsTaskListener
import com.dorvovio.permission.permissionCheck
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.MyLocationPagerAdapter
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityMyLocationBinding
import com.daldatec.malaysia.datamodel.location.search.LocationSearchModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.fragment.my.location.MyLocationMallFragment
import com.daldatec.malaysia.fragment.my.location.MyLocationParkingFragment
import com.daldatec.malaysia.qrcodescanner.QrCodeActivity
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.MyLocationViewModel
import org.simple.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Also acts as its own click listener; onClick dispatches on view id for the back, scan, parking
 * and mall buttons.
 */
@Suppress("NAME_SHADOWING")
class MyLocationActivity : BaseActivity<ActivityMyLocationBinding>(), View.OnClickListener {

    /**
     * Returns true, opting this screen in.
     */
    override val enableSecureFlagOnLowApiDevices: Boolean get() {
        return true
    }

    /**
     * Returns true, opting this screen in.
     */
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean get() {
        return true
    }

    /**
     * GONE rather than INVISIBLE, so the logo takes no layout space while inRecentAppsMode is
     * false.
     */
    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        if (inRecentAppsMode) {
            dataBind.recentAppsLogo.visibility = View.VISIBLE;
        } else {
            dataBind.recentAppsLogo.visibility = View.GONE;
        }
    }

    lateinit var myLocationPagerAdapter: MyLocationPagerAdapter
    lateinit var myLocationViewModel: MyLocationViewModel
    lateinit var myLocationParkingFragment: MyLocationParkingFragment
    lateinit var myLocationMallFragment: MyLocationMallFragment
    lateinit var loading: LoadingDialog
    /**
     * Set when a search returns an RC other than "1"; both dialog callbacks clear it before going
     * on as they would without it.
     */
    var isError = false
    /**
     * Set only by the never-ask-again path, so the shared dialog callbacks know the dialog on
     * screen is the settings prompt.
     */
    var isPermissionSetting = false
    override fun getLayoutId(): Int {
        return R.layout.activity_my_location
    }
    /**
     * Which tab is styled as selected. It starts true, so myLocationSwitch(true) returns without
     * restyling until the mall tab has been chosen once.
     */
    var isParking = true
    override fun initView() {
        super.initView()
        //沉浸式
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        dataBind.toolBar.tvTitle.text = getString(R.string.my_location)
        dataBind.toolBar.tvRight.visibility = View.GONE
        dataBind.toolBar.imgRight.setImageResource(R.drawable.ic_location_scan)
        dataBind.toolBar.imgRight.visibility = View.VISIBLE
        myLocationViewModel = MyLocationViewModel(httpManager, thisActivity)
        // List order fixes the page index: parking is 0 and mall is 1, which onPageSelected, the
        // tab buttons and callLocationSearch all assume.
        myLocationParkingFragment = MyLocationParkingFragment(this)
        myLocationMallFragment = MyLocationMallFragment(this)
        fragmentList.add(myLocationParkingFragment)
        fragmentList.add(myLocationMallFragment)
        loading = LoadingDialog(this)
        dataBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> dataBind.viewPager.currentItem = 0
                    1 -> dataBind.viewPager.currentItem = 1
                }
                // A swipe styles the tab buttons as a tap on them does.
                myLocationSwitch(position == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })
        EventHelper.click(
            this, dataBind.btnParking,
            dataBind.btnMall,
            dataBind.toolBar.imgLeft,
            dataBind.toolBar.imgRight
        )
        // A qr_zone_id extra takes priority over the cached ids; a missing key leaves qrZoneId
        // empty.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            qrZoneId = bundle!!.getString("qr_zone_id") ?: ""
        }
        parkingZoneId = SharePreManager.getInstance(thisActivity).getCacheModule("parking_zone_id").toString()
        mallZoneId = SharePreManager.getInstance(thisActivity).getCacheModule("mall_zone_id").toString()

        // With no QR zone, only the cached parking zone is searched at start, and its stored time
        // is shown at once; the cached mall zone waits for a tap on the mall tab.
        if (qrZoneId != "") {
            callLocationSearch(qrZoneId)
        } else {
            if (parkingZoneId.isNotEmpty()) {
                callLocationSearch(parkingZoneId)
                dataBind.tvTimeStamp.text = "Update: " + SharePreManager.getInstance(thisActivity).getCacheModule("parking_zone_time")
            }
        }

    }

    override fun init() {
        super.init()
        // An offline start shows the network dialog and leaves the pager without an adapter until
        // customDialogOk retries.
        checkNetworkToInit()
    }

    /**
     * Observes whatever LiveData the view model returns for zoneId, with this activity as
     * lifecycle owner; each call adds another observer.
     */
    fun callLocationSearch(zoneId: String) {
        myLocationViewModel.getLocationSearchLiveData(zoneId).observe(this, object: Observer<LocationSearchModel>{
            override fun onChanged(result: LocationSearchModel) {
                // RC "1" means success; results is then force-unwrapped, so a success without
                // results throws.
                if (result.rcrm.RC == "1") {
                    // Only an exact "Parking lot" category picks the parking tab; every other
                    // category value goes to the mall tab.
                    val isParkingCategory = (result.results!!.category == "Parking lot")
                    if (isParkingCategory) {
                        parkingFloor = result.results.floor.toString()
                        parkingZone = result.results.zone.toString()
                        parkingImgUrl = result.results.location_image.url.toString()
                        // A null brand_id keeps the previous brandId rather than clearing it.
                        brandId = result.results.brand_id ?: brandId
                        myLocationParkingFragment.reLoad()
                        SharePreManager.getInstance(thisActivity).setCacheModule("parking_zone_id", zoneId)
                        myLocationSwitch(true)
                        dataBind.viewPager.currentItem = 0

                        // Once qrZoneId is non-empty, from the intent or a scan, every later
                        // successful search also writes a fresh time stamp. Before that, the
                        // stored time is shown instead.
                        if (qrZoneId != "") {
                            setTimeStamp(true)
                        }
                    } else {
                        mallFloor = result.results!!.floor.toString()
                        mallZone = result.results.zone.toString()
                        mallImgUrl = result.results.location_image.url.toString()
                        brandId = result.results.brand_id ?: brandId
                        myLocationMallFragment.reLoad()
                        SharePreManager.getInstance(thisActivity).setCacheModule("mall_zone_id", zoneId)
                        myLocationSwitch(false)
                        dataBind.viewPager.currentItem = 1

                        if (qrZoneId != "") {
                            setTimeStamp(false)
                        }
                    }
                    // Voucher ids come from whichever search succeeded last, whatever its
                    // category.
                    voucherFloorId = result.results.floorId.toString()
                    voucherZoneId = result.results.zoneId.toString()
                } else {
                    // The dialog is shown with this activity, and customDialogOk or
                    // customDialogCancel clears isError before retrying or closing.
                    isError = true
                    CustomTools.showCustomDialog(thisActivity, this@MyLocationActivity, result.rcrm.RM, "", false)
                }
                // Posted after every result, success or error, with payload 1 and tag
                // "main_works_finish".
                EventBus.getDefault().post(1,"main_works_finish")
            }

        })
    }

    /**
     * Both tabs get the same "Update: " label; only the cache key differs, parking_zone_time or
     * mall_zone_time, which the tab buttons read back later.
     */
    fun setTimeStamp(isParkingZone: Boolean) {
        val timeStamp = System.currentTimeMillis()
        val date = Date(timeStamp)

        // A SimpleDateFormat built from a pattern alone uses the default locale and time zone:
        // day/month/year and 24-hour time with seconds.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val timedate = sdf.format(date)
        if (isParkingZone) {
            SharePreManager.getInstance(thisActivity).setCacheModule("parking_zone_time", timedate)
            dataBind.tvTimeStamp.text = "Update: $timedate"

        } else {
            SharePreManager.getInstance(thisActivity).setCacheModule("mall_zone_time", timedate)
            dataBind.tvTimeStamp.text = "Update: $timedate"

        }
    }

    /**
     * Each online call builds a new adapter. offscreenPageLimit set to the adapter count keeps
     * every page alive while the other is shown, and the pager always returns to the parking page.
     */
    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(thisActivity, this, getString(R.string.network_error_title), getString(R.string.network_error_content), true)
        } else {
            myLocationPagerAdapter = MyLocationPagerAdapter(this, fragmentList)
            dataBind.viewPager.adapter = myLocationPagerAdapter
            dataBind.viewPager.offscreenPageLimit = myLocationPagerAdapter.count
            dataBind.viewPager.currentItem = 0
            myLocationSwitch(true)
        }
    }
    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.img_left -> {
                // Each button passes its own key to Tools.isFastClick.
                if (Tools.isFastClick("img_left")) {
                    return
                }

                finish()
            }

            R.id.img_right -> {
                if (Tools.isFastClick("img_right")) {
                    return
                }
                if (!Tools.isConnectedToNetwork(thisActivity)) {
                    CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                // When granted, the scanner opens for a result under REQUEST_CODE_QR_SCAN. A plain
                // denial shows a toast. Never-ask-again raises the settings dialog and flags it
                // with isPermissionSetting.
                permissionCheck(cameraTask, object: OnPermissionsTaskListener {
                    override fun onPermissionsTask() {
                        val intent = Intent(thisActivity.baseContext, QrCodeActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_QR_SCAN)
                        thisActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
                    }

                    override fun onDenied() {
                        CustomTools.showCustomToast(thisActivity, getString(R.string.permission_denied), Gravity.BOTTOM)
                    }

                    override fun onNeverAskAgain() {
                        isPermissionSetting = true
                        CustomTools.showCustomDialog(thisActivity, this@MyLocationActivity, getString(R.string.need_camera_permission), getString(R.string.to_setting_page), true)
                    }
                })

            }

            // Network is checked before the fast-click guard here, the reverse of the scan
            // button's order.
            R.id.btn_parking -> {
                if (!Tools.isConnectedToNetwork(this)) {
                    CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                if (Tools.isFastClick("btn_parking")) {
                    return
                }

                myLocationSwitch(true)
                dataBind.viewPager.currentItem = 0

                // Refetches only when no image URL has been stored yet and a cached id exists, for
                // example after the start-up search failed.
                if (parkingImgUrl.isEmpty() && parkingZoneId.isNotEmpty()) {
                    callLocationSearch(parkingZoneId)
                }

                // Cleared first, so the mall's time does not stay visible when no parking time is
                // stored.
                dataBind.tvTimeStamp.text = ""
                if (SharePreManager.getInstance(thisActivity).getCacheModule("parking_zone_time") != "") {
                    dataBind.tvTimeStamp.text = "Update: " + SharePreManager.getInstance(thisActivity).getCacheModule("parking_zone_time")

                }
            }
            R.id.btn_mall -> {
                if (!Tools.isConnectedToNetwork(this)) {
                    CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }
                if (Tools.isFastClick("btn_mall")) {
                    return
                }
                myLocationSwitch(false)
                dataBind.viewPager.currentItem = 1

                // Same rule as the parking tab: refetch only with no image URL yet and a cached
                // mall id.
                if (mallImgUrl.isEmpty() && mallZoneId.isNotEmpty()) {
                    callLocationSearch(mallZoneId)
                }
                dataBind.tvTimeStamp.text = ""
                if (SharePreManager.getInstance(thisActivity).getCacheModule("mall_zone_time") != "") {
                    dataBind.tvTimeStamp.text = "Update: " + SharePreManager.getInstance(thisActivity).getCacheModule("mall_zone_time")
                }
            }
        }

    }

    /**
     * Applies the reverse slide of the one used to open the scanner.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    /**
     * Restyles both buttons together, so exactly one tab looks selected. The early return skips
     * redundant work when the requested tab is already marked.
     */
    fun myLocationSwitch(isParking: Boolean) {
        if (this.isParking == isParking) {
            return
        } else if (isParking) {
            dataBind.btnParking.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
            dataBind.tvParking.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            dataBind.imgParking.setImageResource(R.drawable.ic_location_parking_p)

            dataBind.btnMall.background = ContextCompat.getDrawable(this, android.R.color.transparent)
            dataBind.tvMall.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            dataBind.imgMall.setImageResource(R.drawable.ic_location_mall)
            this.isParking = true
        } else {
            dataBind.btnParking.background = ContextCompat.getDrawable(this, android.R.color.transparent)
            dataBind.tvParking.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            dataBind.imgParking.setImageResource(R.drawable.ic_location_parking)

            dataBind.btnMall.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
            dataBind.tvMall.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            dataBind.imgMall.setImageResource(R.drawable.ic_location_mall_p)
            this.isParking = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result from the scanner is read only when the request code matches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_QR_SCAN && data != null) {
                // Splits on "?" and strips "zone_id=" from every part that mentions it. For
                // example, "loc?zone_id=42" gives the parts "loc" and "zone_id=42", so the search
                // runs with "42". Each matching part starts its own search; a code with no zone id
                // shows the scan error dialog.
                val result = data.getStringExtra("scanner.qr_scan_result") ?: ""
                val resultSplitArray = result.split("?")
                for (item in resultSplitArray) {
                    if (item.contains("zone_id")) {
                        // replace removes only the "zone_id=" text, so anything after the id in
                        // the same part, such as "&x=1", stays in qrZoneId. With several matching
                        // parts, qrZoneId ends up holding the last one.
                        qrZoneId = item.replace("zone_id=", "")
                        callLocationSearch(qrZoneId)
                    }
                }
                // Checks the whole result string, so a code containing "zone_id" anywhere skips
                // this dialog.
                if (!result.contains("zone_id")) {
                    CustomTools.showCustomDialog(thisActivity, this, getString(R.string.scan_error), getString(R.string.qr_code_could_not_be_scanned), true)
                }
            }
        } else if (data != null) {
            @Suppress("UNUSED_VARIABLE")
            val errorDecodingImage = data.getStringExtra("com.daldatec.malaysia.qrcodecanner.error_decoding_image")
            val errorDialog = AlertDialog.Builder(thisActivity).create()
            errorDialog.setTitle(getString(R.string.scan_error))
            errorDialog.setMessage(getString(R.string.qr_code_could_not_be_scanned))
            errorDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            errorDialog.show()
        }

    }

    /**
     * On the settings prompt this opens the app's system details page and stops. Otherwise it
     * reruns checkNetworkToInit, retrying both the network dialog and a failed search.
     */
    override fun customDialogOk() {
        if (isPermissionSetting) {
            isPermissionSetting = false
            CustomTools.startSystemIntent(this, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            return
        }
        if (isError) {
            isError = false
        }
        checkNetworkToInit()
    }

    /**
     * Dismissing the settings prompt keeps the screen open. Cancel on the network or search error
     * dialog closes the activity.
     */
    override fun customDialogCancel() {
        if (isPermissionSetting) {
            isPermissionSetting = false
            return
        }
        if (isError) {
            isError = false
        }
        finish()
    }

    /**
     * Filled in initView; the MyLocationPagerAdapter built in checkNetworkToInit takes this list.
     */
    var fragmentList = ArrayList<Fragment>()

    var qrZoneId: String = ""

    /**
     * Shared by startActivityForResult in onClick and by the check in onActivityResult.
     */
    private val REQUEST_CODE_QR_SCAN = 101

    private val cameraTask = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Set only in initView from the cache. An id cached later by callLocationSearch is not copied
     * here, so the tab buttons refetch with the id read at start-up.
     */
    var parkingZoneId: String = ""
    var mallZoneId: String = ""

    /**
     * Written by callLocationSearch before reLoad is called on the parking fragment. An empty
     * parkingImgUrl makes the parking button refetch.
     */
    var parkingFloor: String = ""
    var parkingZone: String = ""
    var parkingImgUrl: String = ""

    /**
     * Mall counterparts of the parking fields, written before reLoad is called on the mall
     * fragment. An empty mallImgUrl makes the mall button refetch.
     */
    var mallFloor: String = ""
    var mallZone: String = ""
    var mallImgUrl: String = ""

    /**
     * Taken from the last successful search of either category.
     */
    var voucherZoneId: String = ""
    var voucherFloorId: String = ""

    var brandId: String = ""

}
