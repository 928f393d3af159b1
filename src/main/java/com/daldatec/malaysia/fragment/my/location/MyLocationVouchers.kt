/*
 * Both location tabs call open here, so their voucher buttons start the same screen with the same
 * extras.
 */
package com.daldatec.malaysia.fragment.my.location

import android.content.Intent
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyLocationActivity
import com.daldatec.malaysia.activity.VouchersAvailableActivity
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.Tools

/** Opens VouchersAvailableActivity for the floor, zone and mall of the location shown last. */
internal object MyLocationVouchers {
    fun open(activity: MyLocationActivity) {
        // Returns early when Tools.isFastClick reports a fast click for this key, so no screen is
        // started.
        if (Tools.isFastClick("btn_vouchers_available")) return
        val intent = Intent(activity, VouchersAvailableActivity::class.java)
        intent.putExtra(Config.VOUCHER_FLOOR_ID, activity.voucherFloorId)
        intent.putExtra(Config.VOUCHER_ZONE_ID, activity.voucherZoneId)
        intent.putExtra(Config.VOUCHER_BRAND_ID, activity.brandId)
        activity.startActivity(intent)
        // Must come after startActivity to apply to that transition.
        activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
    }
}
