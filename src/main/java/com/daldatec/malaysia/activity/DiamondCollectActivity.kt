/*
 * Shows a stamp-collection card and lets the user collect stamps by scanning QR codes, then redeem
 * a gift. Card, gift and point data come from the launching intent, and a five-column grid draws
 * one cell per gift entry. A single button works in two modes. It scans while the user has too few
 * stamps and redeems once currentPoints reaches redeemPoints. A scan goes through a camera
 * permission check to QrCodeActivity, returns in onActivityResult, and is checked by the server.
 * The server's message then appears in a custom dialog. Flags set before each dialog tell
 * customDialogOk and customDialogCancel which follow-up to run.
 */
package com.daldatec.malaysia.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvovio.permission.OnPermissionsTaskListener
import com.dorvovio.permission.permissionCheck
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.CollectDiamondAdapter
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityDiamondCollectBinding
import com.daldatec.malaysia.datamodel.game.AllGameListModel
import com.daldatec.malaysia.qrcodescanner.QrCodeActivity
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.GameViewModel

class DiamondCollectActivity : BaseActivity<ActivityDiamondCollectBinding>(), View.OnClickListener{

    /**
     * Built in initView; customDialogOk updates it after each confirmed scan.
     */
    lateinit var pointAdapter : CollectDiamondAdapter
    /**
     * Assigned in initView and read by init and setCoverImage, so initView has to have run first.
     */
    lateinit var pointCardData: AllGameListModel

    /**
     * Bundle.getInt gives 0 for a missing key, so with no extras both currentPoints and
     * redeemPoints are 0 and the Redeem label shows at once.
     */
    var currentPoints :Int = 0
    var maxPoints : Int = 0
    var redeemPoints : Int = 0
    var isShowRedeemButton = false

    /**
     * Set just before the never-ask-again dialog; the dialog callbacks read it and reset it.
     */
    var isPermissionSetting = false
    var isScanSucceeded = false

    /**
     * Prefix put before the card HTML so the text shows in black.
     */
    var htmlbegin = "<div style=\"color:#000000 ;  \">"

    /**
     * Matched in onActivityResult to pick out the scanner's result.
     */
    val REQUEST_CODE_QR_SCAN = 101
    lateinit var gameViewModel : GameViewModel
    val cameraTask = arrayOf(Manifest.permission.CAMERA)
    var getGiftPoints = ""
    var giftId = ""
    val giftPointsList : MutableList<String> = mutableListOf()
    /**
     * Becomes false when the entry network check fails. Cancel then closes the screen and OK
     * checks again.
     */
    var isInitConnected = true
    var isExchangeSucceeded = false

    var chainStoreName = ""

    /**
     * Return 'true' to enable the flag on LOW API devices.
     */
    override val enableSecureFlagOnLowApiDevices: Boolean get() {
        return true
    }

    /**
     * Return 'true' to enable the flag on devices using custom Gesture Navigation.
     */
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean get() {
        return true
    }

    /**
     * Widget for Recent Apps logo.
     */
    override fun onRecentAppsTriggered(activity: Activity, isInRecentApps: Boolean) {
        dataBind.recentAppsLogo.visibility = if (isInRecentApps) View.VISIBLE else View.GONE
    }

    public override fun getLayoutId(): Int {
        return R.layout.activity_diamond_collect
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar,dataBind.viewStatus,true)
        if (intent != null ){
            // The extra is required: if it is missing, the cast to a non-null type throws.
            pointCardData = intent.getSerializableExtra("point_card_data") as AllGameListModel
            val extras = intent.extras
            if (extras != null) {
                // A missing string extra is null, and toString() turns it into the text "null";
                // the same holds for gift_id and chain_store_name.
                getGiftPoints = extras.getString("get_gift_points").toString()
                currentPoints = extras.getInt("current_points")
                maxPoints = extras.getInt("max_points")
                redeemPoints = extras.getInt("redeem_points")
                giftId = extras.getString("gift_id").toString()
                isShowRedeemButton = extras.getBoolean("redeem_button_enable")
                chainStoreName = extras.getString("chain_store_name").toString()
            }

            var dataList = getGiftPoints.split(",")
            // The last split element is skipped. For example, "5,10,15," splits into four parts
            // and adds "5","10","15". A value with no comma, such as "null", adds nothing.
            for (i in 0 until dataList.size-1){
                giftPointsList.add(dataList[i])
            }

        }

        dataBind.toolBar.tvTitle.text =getString(R.string.stamp_rally)
        dataBind.toolBar.tvRight.setVisibility(View.GONE)

        pointAdapter = CollectDiamondAdapter(thisActivity, giftPointsList, currentPoints, maxPoints)
        // Five columns, filled row by row vertically.
        val manager = GridLayoutManager(thisActivity, 5,RecyclerView.VERTICAL,false)
        dataBind.recyclerPoint.layoutManager = manager
        dataBind.recyclerPoint.adapter = pointAdapter

        dataBind.tvCollectTitle.text = pointCardData.cardTitle
        // Reformats both dates from yyyy-MM-dd to dd/MM/yyyy before they go into the time_interval
        // string.
        var startDate = Tools.dateFormat(pointCardData.cardEventStartDateTime,"yyyy-MM-dd","dd/MM/yyyy")
        var endDate= Tools.dateFormat(pointCardData.cardEventEndDateTime,"yyyy-MM-dd","dd/MM/yyyy")
        dataBind.tvCollectDate.text = String.format(getString(R.string.time_interval),startDate,endDate)
        dataBind.tvCollectSummary.text = chainStoreName

        // Shared by callPointCardCheck and callExchange.
        gameViewModel = GameViewModel(httpManager,thisActivity)
    }

    override fun init() {
        super.init()
        setCoverImage()
        dataBind.webviewContent.settings.javaScriptEnabled = true
        dataBind.webviewContent.settings.defaultTextEncodingName = "utf-8";
        // Together with the zero alpha on the next line, this makes the WebView see-through over
        // the layout behind it.
        dataBind.webviewContent.setBackgroundColor(2)
        dataBind.webviewContent.getBackground().setAlpha(0);
        // The style rule scales images to the view width. With a null base URL, relative links in
        // cardContent have no base to resolve against.
        dataBind.webviewContent.loadDataWithBaseURL(null, htmlbegin+"<style>img{display: inline;height: auto;max-width: 100%;}</style>"+pointCardData.cardContent, "text/html", "UTF-8", null)
        // Routes back and scan taps to onClick.
        EventHelper.click(this, dataBind.toolBar.imgLeft,dataBind.btnScan)

        // The same rule as after a scan: enough stamps (or more) offer Redeem, on entry and after
        // collecting.
        if (currentPoints >= redeemPoints){
            dataBind.btnScan.text = getString(R.string.redeem)
            val drawable: Drawable = resources.getDrawable(R.drawable.ic_voucher)
            dataBind.btnScan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)

            // Enough stamps but redeeming not allowed: the button keeps the Redeem label but is
            // greyed and stops taking taps.
            if (!isShowRedeemButton){
                dataBind.btnScan.setBackgroundResource(R.drawable.bg_edit_solid1)
                dataBind.btnScan.setClickable(false)
            }

        }

        // Runs last. It only records whether the device is online and shows a dialog if it is not.
        checkNetworkToInit()
    }

    fun checkNetworkToInit(){
        if (!Tools.isConnectedToNetwork(this)){
            CustomTools.showCustomDialog(thisActivity,this,
                    getString(R.string.network_error_title),
                    getString(R.string.network_error_content), true)
            isInitConnected = false
            return
        }else{
            isInitConnected = true
        }
    }


    //点击事件
    override fun onClick(v: View?) {
        // v!! throws if the view is null.
        when (v!!.id) {
            R.id.img_left -> {
                // Each button has its own debounce key, so a fast tap on one button does not block
                // the other.
                if (Tools.isFastClick("img_left")) {
                    return
                }
                finish()
            }
            R.id.btn_scan -> {
                if (Tools.isFastClick("btn_scan")) {
                    return
                }

                if (!Tools.isConnectedToNetwork(thisActivity)){
                    CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
                    return
                }

                // The button's label holds its mode: matching the redeem string means exchange,
                // anything else means scan.
                if (dataBind.btnScan.text.toString() == getString(R.string.redeem)){
                    callExchange()
                    return
                }

                //申请相机
                permissionCheck(cameraTask,object : OnPermissionsTaskListener {
                    override fun onPermissionsTask() {
                        var intent = Intent(thisActivity.getBaseContext(), QrCodeActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_QR_SCAN)
                        thisActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
                    }

                    override fun onDenied() {
                        CustomTools.showCustomToast(thisActivity,getString(R.string.permission_denied), Gravity.BOTTOM)
                    }

                    override fun onNeverAskAgain() {
                        isPermissionSetting = true
                        CustomTools.showCustomDialog(thisActivity, this@DiamondCollectActivity, getString(R.string.need_camera_permission), getString(R.string.to_setting_page), true)
                    }
                })
            }
        }
    }

    override fun finish() {
        super.finish()
        // Every exit, including the one after a successful exchange, plays the reverse slide.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }


    @SuppressLint("WrongConstant")
    fun setCoverImage() {
        // The cast requires the image's parent to be a LinearLayout.
        val lp = dataBind.imgCoverDetail.getLayoutParams() as LinearLayout.LayoutParams
        lp.width = thisActivity.baseContext.run { ViewUtil.getScreenWidth(this) }

        // Keeps a fixed aspect, e.g. a 1080-pixel-wide screen gives 1080 × 0.67 = 723.6, truncated
        // to 723.
        lp.height = (lp.width * 0.67).toInt()
        lp.gravity = Gravity.CENTER
        dataBind.imgCoverDetail.setLayoutParams(lp)
        val url = pointCardData.cardFeatureDetailImage
        // default_banner is passed along with the URL for use when the image cannot be shown.
        CustomTools.showImage(thisActivity, url, dataBind.imgCoverDetail, R.mipmap.default_banner)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK ends here. If the result carries data, a scan-error dialog
        // appears; a bare cancel returns silently.
        if (resultCode != RESULT_OK) {

            if (data != null) {
                data.getStringExtra("com.daldatec.malaysia.qrcodecanner.error_decoding_image")
                val builder = AlertDialog.Builder(thisActivity).create()
                builder.setTitle(getString(R.string.scan_error))
                builder.setMessage(getString(R.string.qr_code_could_not_be_scanned))
                builder.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok),
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                builder.show()
                return
            }

            return
        }



        if (requestCode == REQUEST_CODE_QR_SCAN && data != null) {
            // A missing result string becomes "null" through toString() before the check request.
            callPointCardCheck(data.getStringExtra("scanner.qr_scan_result").toString())
        }
    }


    /**
     * Checks the network here too, because this is reached from onActivityResult and not from
     * onClick.
     */
    fun callPointCardCheck(qrCode : String){
        if (!Tools.isConnectedToNetwork(thisActivity)){
            CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }

        var userToken = User.getMemberToken(baseContext)
        gameViewModel.getPointCardCheckLiveData(userToken,pointCardData.cardId,qrCode).observe(thisActivity) {
           // RC arrives as a Double, so success is tested against 1.0. Both branches show RM, but
           // only success sets the flag that counts the stamp when the user presses OK.
           if (it.rcrm.RC == 1.0){
               isScanSucceeded = true
               CustomTools.showCustomDialog(thisActivity, this@DiamondCollectActivity, it.rcrm.RM, "", false)
           }else{
               CustomTools.showCustomDialog(thisActivity, this@DiamondCollectActivity, it.rcrm.RM, "", false)
           }

       }
    }


    /**
     * Has no network check of its own; onClick has already checked before calling it.
     */
    fun callExchange(){
        var userToken = User.getMemberToken(baseContext)
        gameViewModel.getPointCardExchangeLiveData(userToken,giftId).observe(thisActivity) {
            // Success only sets the flag; customDialogOk disables the button and closes the screen
            // after the user confirms.
            if (it.rcrm.RC == 1.0){
                isExchangeSucceeded = true
                CustomTools.showCustomDialog(thisActivity, this@DiamondCollectActivity, it.rcrm.RM, "", false)
            }else{
                CustomTools.showCustomDialog(thisActivity, this@DiamondCollectActivity, it.rcrm.RM, "", false)
            }

        }
    }

    /**
     * Several dialogs share this callback, so each flag is checked in turn and only the ones set
     * before the current dialog act.
     */
    override fun customDialogOk() {
        if (!isInitConnected) {
            checkNetworkToInit()
        }

        if (isPermissionSetting) {
            isPermissionSetting = false
            CustomTools.startSystemIntent(this, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        }

        if (isScanSucceeded){
            // Passes 1 to the adapter and redraws the grid so the new stamp shows.
            pointAdapter.setCollectPoint(1)
            pointAdapter.notifyDataSetChanged()
            isScanSucceeded = false
            // The count goes up only after the user confirms the success dialog. The redeem label
            // then appears once currentPoints reaches redeemPoints.
            currentPoints ++
            if (currentPoints >= redeemPoints){
                dataBind.btnScan.text = getString(R.string.redeem)
                val drawable: Drawable = resources.getDrawable(R.drawable.ic_voucher)
                dataBind.btnScan.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)

            }

        }

        // After a confirmed exchange the button is disabled, in case the screen is still visible,
        // and the activity closes.
        if (isExchangeSucceeded){
            isShowRedeemButton = false
            dataBind.btnScan.setClickable(false)
            dataBind.btnScan.setBackgroundResource(R.drawable.bg_edit_solid1)
            finish()
        }




    }

    /**
     * Cancelling the offline-at-entry dialog closes the screen. Cancelling the settings dialog
     * only clears its flag.
     */
    override fun customDialogCancel() {
        if (!isInitConnected) {
            finish()
        }

        if (isPermissionSetting) {
            isPermissionSetting = false
        }
    }


}
