package com.daldatec.malaysia.fragment.my.location

import android.view.View
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyLocationActivity
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.databinding.FragmentMyLocationParkingBinding
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper

/**
 * The Parking tab of MyLocationActivity: the parking floor, zone and map the activity holds, or a
 * hint to scan while it holds none. "Vouchers available" opens the vouchers of the last location.
 */
class MyLocationParkingFragment(private val myLocationActivity: MyLocationActivity) :
    BaseFragment<FragmentMyLocationParkingBinding>(), View.OnClickListener {

    override fun getContentView() = R.layout.fragment_my_location_parking

    override fun initView() {
        EventHelper.click(this, binding.btnVouchersAvailable)
        reLoad()
    }

    /** Shows the activity's parkingFloor, parkingZone and parkingImgUrl; before the view exists, nothing. */
    fun reLoad() {
        if (contentView == null) return
        val hasLocation = myLocationActivity.parkingFloor.isNotEmpty()
        binding.layoutEmpty.visibility = if (hasLocation) View.GONE else View.VISIBLE
        binding.llFloorZone.visibility = if (hasLocation) View.VISIBLE else View.GONE
        binding.tvParkingFloor.text = myLocationActivity.parkingFloor
        binding.tvParkingZone.text = myLocationActivity.parkingZone
        CustomTools.showImage(myLocationActivity, myLocationActivity.parkingImgUrl, binding.imgParking, R.mipmap.default_banner)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_vouchers_available) MyLocationVouchers.open(myLocationActivity)
    }

    override fun customDialogOk() {}

    override fun customDialogCancel() {}
}
