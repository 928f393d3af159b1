/*
 * Shows one voucher from intent extras and lets the user claim it, use it, or view it as history.
 * initView copies the extras into fields and creates the two view models, and init fills the
 * views, picks which action button to show and checks the network. Clicks go through onClick,
 * which may claim the voucher at once, ask for confirmation of a point spend with a CustomDialog,
 * or open a CountdownDialog to use it. Each CustomDialog reports back through customDialogOk or
 * customDialogCancel, which read the shared flags isUsePoints, isExchangeSuccess and
 * isInitConnected to decide whether to claim, move to MyVouchersActivity, or close.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityVoucherDetailBinding
import com.daldatec.malaysia.datamodel.coupon.ExchangeModel
import com.daldatec.malaysia.dialog.CountdownDialog
import com.daldatec.malaysia.dialog.CustomDialog
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.MyVoucherViewModel
import com.daldatec.malaysia.viewmodel.VoucherViewModel
import org.simple.eventbus.EventBus

class VoucherDetailActivity : BaseActivity<ActivityVoucherDetailBinding>(),
    View.OnClickListener {

    lateinit var voucherViewModel: VoucherViewModel
    lateinit var myVoucherViewModel: MyVoucherViewModel

    /**
     * Opening tag for the HTML given to the web view; init appends a style block and the voucher
     * content after it.
     */
    var htmlbegin: String = "<div style=\"color:#000000 ;  \">"

    var type: String = "" //券来源:"use" 使用, "history" 历史, 其他为领取
    var startDate: String = ""
    var endDate: String = ""
    var title: String = ""
    var image: String = ""
    var content: String = ""
    var id: String = ""
    /**
     * Kept as text with possible thousands commas; commas are stripped before any numeric parse,
     * and onClick compares the raw text with "0".
     */
    var points: String = "0"
    /**
     * Set in init from the parsed points, so reading it before init has run throws.
     */
    lateinit var pointUnit: String
    /**
     * Set when the point-spend confirmation is shown so the next OK triggers the claim; cleared on
     * OK, on Cancel, or when offline.
     */
    var isUsePoints: Boolean = false
    var redeemType: Int = 0
    /**
     * Becomes true only when a claim returns RC 1; the next OK then leaves for MyVouchersActivity.
     */
    var isExchangeSuccess: Boolean = false
    /**
     * False after a failed startup network check; customDialogOk then retries the check and
     * customDialogCancel closes the screen.
     */
    var isInitConnected: Boolean = true
    var couponStates: Int = 0 //状态为16时显示历史按钮
    var description: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_voucher_detail
    }

    override val enableSecureFlagOnLowApiDevices: Boolean
        get() = true
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean
        get() = true

    override fun onRecentAppsTriggered(
        activity: Activity,
        inRecentAppsMode: Boolean
    ) {
        dataBind.recentAppsLogo
            .setVisibility(if (inRecentAppsMode) View.VISIBLE else View.GONE)
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        dataBind.toolBar.tvTitle.text = getString(R.string.voucher_detail)
        dataBind.toolBar.tvRight.visibility = View.GONE
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // A missing string key gives null, and toString turns it into the text "null"
                // rather than keeping the field's default.
                type = bundle.getString("voucher_type").toString()
                startDate = bundle.getString("voucher_start_date").toString()
                endDate = bundle.getString("voucher_end_date").toString()
                title = bundle.getString("voucher_title").toString()
                image = bundle.getString("voucher_image").toString()
                content = bundle.getString("voucher_content").toString()
                id = bundle.getString("voucher_id").toString()
                points = bundle.getString("spend_points").toString()
                // getInt gives 0 for a missing key, so redeemType 0 makes the use button do
                // nothing and couponStates 0 shows the use button.
                redeemType = bundle.getInt("redeem_type")
                couponStates = bundle.getInt("coupon_states")
                description = bundle.getString("description").toString()
            }
        }

        // Both view models share the activity's httpManager; voucherViewModel claims vouchers, and
        // myVoucherViewModel is handed to each CountdownDialog.
        voucherViewModel = VoucherViewModel(httpManager, thisActivity)
        myVoucherViewModel = MyVoucherViewModel(httpManager, thisActivity)
    }

    override fun init() {
        super.init()
        dataBind.webviewContent.settings.javaScriptEnabled = true
        dataBind.webviewContent.settings.defaultTextEncodingName = "utf-8"
        // 0x02 as an ARGB colour has alpha 0, and the background alpha is also zeroed, so the web
        // view is transparent over the layout.
        dataBind.webviewContent.setBackgroundColor(0x02)
        dataBind.webviewContent.background.alpha = 0
        // Only one button is made visible: "use" with state 16 shows history, other "use" states
        // show use, "history" shows history, and any other type, including "null", shows the claim
        // button.
        if (type == "use") {
            if (couponStates == 16) {
                dataBind.btnHistory.visibility = View.VISIBLE
            } else {
                dataBind.btnUse.visibility = View.VISIBLE
            }
        } else if (type == "history")
            dataBind.btnHistory.visibility = View.VISIBLE
        else
            dataBind.btnGetVoucher.visibility = View.VISIBLE

        dataBind.tvVoucherName.text = title
        dataBind.tvDescription.text = description
        // Both dates are reformatted between the two given patterns before they fill the two slots
        // of time_interval.
        startDate = Tools.dateFormat(startDate, "yyyy/MM/dd", "dd/MM/yyyy")
        endDate = Tools.dateFormat(endDate, "yyyy/MM/dd", "dd/MM/yyyy")
        dataBind.tvVoucherDate.text = java.lang.String.format(
            getString(R.string.time_interval),
            startDate,
            endDate
        )
        // No base URL is given; the style keeps images inline and no wider than the view, with
        // their height scaled to match.
        dataBind.webviewContent.loadDataWithBaseURL(
            null,
            htmlbegin + "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + content,
            "text/html",
            "UTF-8",
            null
        )

        setVoucherImage(image)

        // For example "1,200" becomes "1200", and 1200.0 is passed to getPointsUnit.
        val p = points.replace(",", "")
        pointUnit = CustomTools.getPointsUnit(p.toFloat())

        EventHelper.click(this, dataBind.btnGetVoucher, dataBind.btnUse, dataBind.toolBar.imgLeft)

        // Runs last, so the views are already filled when the offline dialog appears.
        checkNetworkToInit()
    }

    /**
     * When offline, shows a dialog whose OK and Cancel come back to this activity and records the
     * failure in isInitConnected.
     */
    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(
                thisActivity,
                this,
                getString(R.string.network_error_title),
                getString(R.string.network_error_content),
                true
            )
            isInitConnected = false
            return
        } else isInitConnected = true
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view is passed.
        when (v!!.id) {
            R.id.img_left -> {
                // Each button has its own fast-click key, so a rapid second tap on the same button
                // is ignored.
                if(Tools.isFastClick("img_left"))
                    return
                finish()
            }
            R.id.btn_get_voucher -> {
                if(Tools.isFastClick("btn_get_voucher"))
                    return
                if (!Tools.isConnectedToNetwork(this)) {
                    CustomTools.showCustomToast(
                        thisActivity,
                        getString(R.string.no_network),
                        Gravity.BOTTOM
                    )
                    return
                }
                // An exact text match: "0" claims with no dialog, while any other text, such as
                // "0.0", goes through the point check.
                if (points == "0") {
                    callCouponExchange()
                } else {
                    // Both values are compared as integers without commas; for example member
                    // "1,500" against cost "2,000" gives 1500 < 2000, so the not-enough dialog is
                    // shown, and text that is not an integer throws NumberFormatException.
                    if (User.memberPoints.replace(",", "").toInt() < points.replace(",", "").toInt()) {
                        // This dialog has no cancel button and leaves isUsePoints false, so its OK
                        // does not claim.
                        val mCustomDialog =
                            CustomDialog(thisActivity)
                        mCustomDialog.setOnClickListener(this)
                        mCustomDialog.setCancelable(false)
                        mCustomDialog.setTitle(getString(R.string.not_enough_points_title))
                        mCustomDialog.setContent(getString(R.string.not_enough_points_content))
                        mCustomDialog.setIsShowTitle(true)
                        mCustomDialog.setIsShowCancel(false)
                        mCustomDialog.show()
                    } else {
                        // Set before the dialog is shown because the claim only happens later,
                        // when customDialogOk runs.
                        isUsePoints = true
                        val mCustomDialog =
                            CustomDialog(thisActivity)
                        mCustomDialog.setOnClickListener(this)
                        mCustomDialog.setCancelable(false)
                        mCustomDialog.setTitle(
                            java.lang.String.format(
                                getString(R.string.use_points_title), points, pointUnit
                            )
                        )
                        mCustomDialog.setContent(
                            java.lang.String.format(
                                getString(R.string.use_points_content), points, pointUnit
                            )
                        )
                        mCustomDialog.setIsShowTitle(true)
                        mCustomDialog.setIsShowCancel(true)
                        mCustomDialog.show()
                    }
                }
            }
            R.id.btn_use ->{
                if(Tools.isFastClick("btn_use"))
                    return
                if (!Tools.isConnectedToNetwork(this)) {
                    CustomTools.showCustomToast(
                        thisActivity,
                        getString(R.string.no_network),
                        Gravity.BOTTOM
                    )
                    return
                }
               // Type 1 opens the redeem countdown and type 2 the QR countdown; any other value
               // does nothing.
               if(redeemType == 1) {
                   val dialog = CountdownDialog("voucher_use_redeem", id)
                   dialog.setMyVoucherViewModel(myVoucherViewModel)
                   dialog.show(supportFragmentManager, "countdownDialog")
               }else if(redeemType == 2){
                   val dialog = CountdownDialog("voucher_use_qr", id)
                   dialog.setMyVoucherViewModel(myVoucherViewModel)
                   dialog.show(supportFragmentManager, "countdownDialog")
               }
            }
        }
    }

    /**
     * Every close, including the back image and the move after a successful claim, uses this
     * slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    /**
     * Sizes the cover to the full screen width at 0.67 of that height, for example 1080 wide gives
     * 723 high, then loads the URL with default_banner as the placeholder; the cast needs the
     * image's parent to be a LinearLayout.
     */
    fun setVoucherImage(url: String) {
        val lp: LinearLayout.LayoutParams =
            dataBind.imgCoverDetail.layoutParams as LinearLayout.LayoutParams
        lp.width = ViewUtil.getScreenWidth(thisActivity.baseContext)
        lp.height = (lp.width * 0.67).toInt()
        lp.gravity = Gravity.CENTER
        dataBind.imgCoverDetail.layoutParams = lp
        CustomTools.showImage(
            thisActivity,
            url,
            dataBind.imgCoverDetail,
            R.mipmap.default_banner
        )
    }

    /**
     * Requests the claim with the member token and voucher id and observes the result with this
     * activity as the lifecycle owner.
     */
    fun callCouponExchange() {
        voucherViewModel.getCouponExchangeLiveData(
            User.getMemberToken(this), id, true
        ).observe(this, object : Observer<ExchangeModel> {
            override fun onChanged(model: ExchangeModel) {
                // On RC 1 the message RM goes in the content under a fixed title; otherwise RM
                // becomes the title and the content is empty.
                if (model.rcrm.RC == 1) {
                    isExchangeSuccess = true
                    CustomTools.showCustomDialog(
                        thisActivity,
                        this@VoucherDetailActivity,
                        getString(R.string.voucher_get_title),
                        model.rcrm.RM,
                        false
                    )
                } else {
                    CustomTools.showCustomDialog(
                        thisActivity,
                        this@VoucherDetailActivity,
                        model.rcrm.RM,
                        "",
                        false
                    )
                }
                // Posted after either outcome, with value 1 and tag "main_works_finish".
                EventBus.getDefault().post(1, "main_works_finish")
            }
        })
    }

    /**
     * Shared by every CustomDialog that uses this activity as its listener: the network error,
     * not-enough-points, confirmation and claim-result dialogs.
     */
    override fun customDialogOk() {
        if(!isInitConnected) checkNetworkToInit()
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomToast(
                thisActivity,
                getString(R.string.no_network),
                Gravity.BOTTOM
            )
            isUsePoints = false
            return
        }
        if(isUsePoints){
            callCouponExchange()
            isUsePoints= false;
        }
        // After the confirmation OK the claim is still pending, so this is false then; the move to
        // MyVouchersActivity happens on the OK of the later result dialog.
        if (isExchangeSuccess) {
            finish()
            val intent =
                Intent(this, MyVouchersActivity::class.java)
            thisActivity.startActivity(intent)
            thisActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
            // Disabled after finish so taps made during the closing animation do nothing.
            dataBind.btnGetVoucher.isClickable = false
            dataBind.btnUse.isClickable = false
        }
    }

    override fun customDialogCancel() {
        // Cancel on the startup network dialog closes the screen, and clearing isUsePoints stops a
        // later OK from claiming.
        if(!isInitConnected)
            finish()
        if(isUsePoints){
            isUsePoints= false;
        }
    }

}
