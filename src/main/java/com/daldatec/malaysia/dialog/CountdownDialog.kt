/*
 * Full-screen dialog that, depending on type, shows a voucher-use panel, a QR and barcode for the
 * member's card number, or a QR and barcode for a coupon redeem code fetched through
 * MyVoucherViewModel, and closes itself when a 60-second countdown ends. The countdown is built in
 * init(), started once the content is shown, and cancelled on close or view destruction. onStart
 * checks the network first. Every prompt this fragment raises uses it as listener, so
 * customDialogOk and customDialogCancel use isInitConnected, isUseSuccess and isUseError to decide
 * which prompt was answered. setMyVoucherViewModel must be called before any coupon request.
 */
package com.daldatec.malaysia.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogCountdownBinding
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.utils.Utils
import com.daldatec.malaysia.viewmodel.MyVoucherViewModel

/**
 * type picks the mode in checkNetworkToInit; any other value shows no panel and starts no
 * countdown. myCouponId is sent with the coupon request, which the redeem confirmation makes only
 * when the id is non-empty.
 */
class CountdownDialog(
    val type: String,
    val myCouponId: String
) : BaseDialogFragment<DialogCountdownBinding>(), View.OnClickListener {

    /**
     * Set only by setMyVoucherViewModel; callCouponCode throws if that was never called.
     */
    private lateinit var myVoucherViewModel: MyVoucherViewModel
    /**
     * Set when the coupon request succeeds in voucher_use_redeem mode; the next Ok then finishes
     * the host activity with a refresh result.
     */
    private var isUseSuccess = false
    /**
     * Set on any failed coupon request; the next Ok closes only this dialog in voucher_use_qr
     * mode, or finishes the host activity as on success otherwise.
     */
    private var isUseError = false
    /**
     * Built by countDownTimer() in init(); onStart, onClick and onDestroyView all read it, so
     * init() must have run first.
     */
    private lateinit var timer: CountDownTimer
    /**
     * False while the last network check failed, so the next Ok retries the check and Cancel
     * closes the dialog.
     */
    private var isInitConnected: Boolean = true
    /**
     * Set by the first start of each showing, so a return from the background loads nothing again.
     */
    private var isStarted = false

    override fun getContentView(): Int {
        return R.layout.dialog_countdown
    }

    override fun initView() {
        super.initView()
        ViewUtil.setStatusView(activity, binding.statusBarView)
    }

    override fun init() {
        super.init()
        countDownTimer()
        binding.layoutCountdownBg.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_qr_countdown))

        // Sends both buttons to onClick below.
        EventHelper.click(this, binding.btnClose, binding.btnRedeem)
    }

    override fun onStart() {
        super.onStart()
        if (isStarted) return
        isStarted = true
        checkNetworkToInit()
    }

    override fun onDestroyView() {
        // A close by back press or an outside touch ends the countdown too, and the next showing
        // loads afresh.
        timer.cancel()
        isStarted = false
        super.onDestroyView()
    }

    /**
     * Shows the panel for type and starts the countdown, or in voucher_use_qr mode leaves both to
     * the coupon response. When offline it shows a retry prompt instead, records that in
     * isInitConnected and leaves the panels hidden.
     */
    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(activity)) {
            val title = getString(R.string.network_error_title)
            val content = getString(R.string.network_error_content)
            CustomTools.showCustomDialog(activity, this, title, content, true)

            isInitConnected = false
            return
        }

        isInitConnected = true

        when (type) {
            "voucher_use_redeem" -> {
                binding.tvTitle.text = getText(R.string.use_voucher)
                binding.layoutUseVoucher.visibility = View.VISIBLE

                /** start countdown */
                timer.start()
            }

            "qr" -> {
                binding.layoutQr.visibility = View.VISIBLE

                // Sizes follow the screen width: at 1080 px the QR is 648 px square and the
                // barcode 810 by 162 px.
                val qrCode = Utils.getQrCode(
                    User.cardNumber,
                    (ViewUtil.getScreenWidth(activity.baseContext) * 0.6).toInt()
                )
                val barCode = Utils.getBarCode(
                    User.cardNumber,
                    (ViewUtil.getScreenWidth(activity.baseContext) * 0.75).toInt(),
                    (ViewUtil.getScreenWidth(activity.baseContext) * 0.15).toInt()
                )

                binding.barCodeView.setImageBitmap(barCode)
                binding.qrCodeView.setImageBitmap(qrCode)
                binding.tvBarCode.text = User.cardNumber

                /** start countdown */
                timer.start()
            }

            "voucher_use_qr" -> {
                /** request the coupon's redeem code */
                callCouponCode()
            }
        }
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; only the two buttons registered in init() reach here.
        when (v!!.id) {
            R.id.btn_close -> {
                // Returns early when Tools.isFastClick reports a repeat tap for this key.
                if (Tools.isFastClick("btn_close")) {
                    return
                }

                timer.cancel()
                dismiss()
            }

            // Redeeming goes through a confirmation prompt; its Ok lands in customDialogOk, which
            // then requests the coupon code.
            R.id.btn_redeem -> {
                if (Tools.isFastClick("btn_redeem")) {
                    return
                }

                // When offline, a toast reports it and no prompt is shown, so no request is
                // attempted.
                if (!Tools.isConnectedToNetwork(activity)) {
                    val message = getString(R.string.no_network)
                    CustomTools.showCustomToast(activity, message, Gravity.BOTTOM)

                    return
                }

                val title = getString(R.string.use_voucher_check_title)
                val content = getString(R.string.use_voucher_check_content)
                CustomTools.showCustomDialog(activity, this, title, content, true)
            }
        }
    }

    fun countDownTimer() {
        // Counts down 60 seconds in 1-second ticks; built once per init() and started again by
        // start() on each showing.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            var s: String = ""

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, zero-padded to two digits: 9,400 ms gives 9, shown as 09.
                s = (millisUntilFinished / 1000).toString()
                if (s.length == 1) {
                    s = "0$s"
                }

                binding.tvCountDown.text = String.format(activity.getString(R.string.qr_countdown_time), s)
            }

            /**dismiss page when end, also while the app is in the background*/
            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Every prompt this fragment shows calls back here, so the checks run in this order: failed
     * network check, then a finished coupon request, then the redeem confirmation.
     */
    override fun customDialogOk() {
        if (!isInitConnected) {
            checkNetworkToInit()
            return
        }

        // A failed code request in voucher_use_qr mode only closes this dialog and leaves the host
        // activity open.
        if (type == "voucher_use_qr" && isUseError) {
            timer.cancel()
            dismiss()
        } else if (isUseSuccess || isUseError) {
            timer.cancel()
            // Adds voucher_refresh to the activity's own intent, which is returned with RESULT_OK
            // just before the activity finishes.
            activity.intent.putExtra("voucher_refresh", true)
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
            dismiss()
        } else if (myCouponId != "") {
            /** request the coupon's redeem code */
            callCouponCode()
        }
    }

    /**
     * Cancel acts only on the offline prompt, where it closes the dialog; on other prompts it
     * leaves this dialog open.
     */
    override fun customDialogCancel() {
        if (!isInitConnected) {
            dismiss()
        }
    }

    /** request the coupon's redeem code */
    fun callCouponCode() {
        // Observed with the activity as lifecycle owner. RC "1" counts as success. Any other code
        // shows the message RM and sets isUseError.
        myVoucherViewModel.getCouponCodeLiveData(
            User.getMemberToken(activity),
            myCouponId,
            true
        ).observe(activity, Observer {
            if (it.rcrm.RC == "1") {
                if (type == "voucher_use_redeem") {
                    isUseSuccess = true
                    CustomTools.showCustomDialog(activity, this, it.rcrm.RM, "", false)
                } else if (type == "voucher_use_qr") {
                    binding.tvTitle.text = getText(R.string.use_voucher)
                    binding.layoutQr.visibility = View.VISIBLE

                    // Smaller than in qr mode: at 1080 px the QR is 594 px and the barcode 702 by
                    // 194 px.
                    val qrCode = Utils.getQrCode(
                        it.results.redeem_code,
                        (ViewUtil.getScreenWidth(activity.baseContext) * 0.55).toInt()
                    )
                    val barCode = Utils.getBarCode(
                        it.results.redeem_code,
                        (ViewUtil.getScreenWidth(activity.baseContext) * 0.65).toInt(),
                        (ViewUtil.getScreenWidth(activity.baseContext) * 0.18).toInt()
                    )

                    binding.barCodeView.setImageBitmap(barCode)
                    binding.qrCodeView.setImageBitmap(qrCode)
                    binding.tvBarCode.text = it.results.redeem_code

                    /** start countdown */
                    timer.start()
                }
            } else {
                isUseError = true
                CustomTools.showCustomDialog(activity, this, it.rcrm.RM, "", false)
            }
        })
    }

    /**
     * Must be called before showing in voucher_use_qr mode and before a redeem confirmation,
     * because callCouponCode reads this lateinit field.
     */
    fun setMyVoucherViewModel(viewModel: MyVoucherViewModel) {
        myVoucherViewModel = viewModel
    }
}
