/*
 * Hosts two voucher tabs, current vouchers and voucher history, in a ViewPager, and lets the user
 * pick a chain store that filters the current list. initView builds one MyVoucherViewModel and
 * hands it to both fragments, and later to the chain store dialog, so all three share its state.
 * checkNetworkToInit then wires up the pager and restores the saved chain store name. Each change
 * of that name resets and reloads the current voucher tab. Tab buttons, swipes and voucherSwitch
 * keep the button styles in step with the page, and isMyVoucher remembers which style is shown.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.voucher.VoucherPagerAdapter
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityMyVouchersBinding
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.dialog.ChainStoreDialog
import com.daldatec.malaysia.fragment.voucher.MyVoucherFragment
import com.daldatec.malaysia.fragment.voucher.VoucherHistoryFragment
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.MyVoucherViewModel

class MyVouchersActivity : BaseActivity<ActivityMyVouchersBinding>(), View.OnClickListener {
    private lateinit var myVoucherViewModel: MyVoucherViewModel
    private lateinit var voucherPagerAdapter: VoucherPagerAdapter
    /**
     * Tracks which tab button is styled as selected, and starts as the current vouchers tab.
     */
    private var isMyVoucher = true
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    /**
     * Lazy single instances, so the pager, the chain store observer and onActivityResult all work
     * on the same fragment objects.
     */
    val myVoucherFragment: MyVoucherFragment by lazy { MyVoucherFragment() }
    val voucherHistoryFragment: VoucherHistoryFragment by lazy { VoucherHistoryFragment() }
    val chainStoreDialog: ChainStoreDialog by lazy { ChainStoreDialog() }

    override fun getLayoutId(): Int = R.layout.activity_my_vouchers
    override val enableSecureFlagOnLowApiDevices: Boolean = true
    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean = true

    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        // The logo is shown only while the screen is in recent apps mode and is removed from
        // layout otherwise.
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        // The view model and fragmentList must be filled before checkNetworkToInit runs, because
        // it reads both of them.
        myVoucherViewModel = MyVoucherViewModel(httpManager, thisActivity)
        myVoucherFragment.setMyVoucherViewModel(myVoucherViewModel)
        voucherHistoryFragment.setMyVoucherViewModel(myVoucherViewModel)
        fragmentList.add(myVoucherFragment)
        fragmentList.add(voucherHistoryFragment)
        dataBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        dataBind.viewPager.currentItem = 0
                    }

                    1 -> {
                        dataBind.viewPager.currentItem = 1
                    }
                }
                // A swipe styles the tab buttons as a tap on them does.
                voucherSwitch(position == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // One listener serves all six views, and onClick tells them apart by id.
        EventHelper.click(this, dataBind.btnMyVouchers, dataBind.btnVoucherHistory,
            dataBind.imgLeft, dataBind.tvRight, dataBind.imgSelectChainStore, dataBind.tvStoreName)
    }

    override fun init() {
        super.init()
        checkNetworkToInit()
    }

    /**
     * When offline, a dialog is shown and nothing is set up. Its OK button calls this method again
     * and Cancel closes the screen, so the pager stays empty until a check succeeds.
     */
    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(this)) {
            val title = getString(R.string.network_error_title)
            val msg = getString(R.string.network_error_content)
            CustomTools.showCustomDialog(thisActivity, this, title, msg, true)
            return
        }

        // init fragment pager
        voucherPagerAdapter = VoucherPagerAdapter(this, fragmentList)
        dataBind.viewPager.adapter = voucherPagerAdapter
        // With two fragments this limit is 2, so both pages stay alive and switching tabs does not
        // rebuild them.
        dataBind.viewPager.offscreenPageLimit = voucherPagerAdapter.count
        dataBind.viewPager.currentItem = 0
        // Because isMyVoucher already starts true, this first call returns at once and changes no
        // styles.
        voucherSwitch(true)

        val cacheList = PoorPerformanceDataSave(this, "brand_list").getDataList(
            "brand_list", BrandInfo::class.java)
        // The first cached brand whose code equals the stored chain store code supplies the name.
        // With no match, or a match whose name is null, the view model's name is not set here.
        for (item in cacheList) {
            if (item.code != SharePreManager.getInstance(thisActivity).getCacheModule("chain_store_code")) continue
            item.name?.let { myVoucherViewModel.setSelectChainStoreName(it) }
            break
        }
        myVoucherViewModel.chainStoreName.observe(this) {
            // if change chain store and refresh
            dataBind.tvStoreName.text = it
            // Paging restarts from offset 1 with the old list cleared, so results for the previous
            // store are not mixed with the new ones.
            myVoucherFragment.offset = 1
            myVoucherFragment.isHasMore = true
            myVoucherFragment.dataList.clear()
            myVoucherFragment.callCouponSearch(true)
        }
    }

    override fun onClick(v: View?) {
        // v is asserted non-null, so a null view would throw here.
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) return
                finish()
            }
            R.id.btn_my_vouchers -> {
                // The network check comes before isFastClick, so an offline tap only shows a toast
                // and never reaches the fast-click check.
                if (!Tools.isConnectedToNetwork(this)) {
                    val msg = getString(R.string.no_network)
                    CustomTools.showCustomToast(thisActivity, msg, Gravity.BOTTOM)
                    return
                }
                if (Tools.isFastClick("btn_my_vouchers")) return
                voucherSwitch(true)
                dataBind.viewPager.currentItem = 0
            }
            R.id.btn_voucher_history -> {
                if (!Tools.isConnectedToNetwork(this)) {
                    val msg = getString(R.string.no_network)
                    CustomTools.showCustomToast(thisActivity, msg, Gravity.BOTTOM)
                    return
                }
                if (Tools.isFastClick("btn_voucher_history")) return
                voucherSwitch(false)
                dataBind.viewPager.currentItem = 1
            }
            R.id.tv_right -> {
                if (!Tools.isConnectedToNetwork(this)) {
                    val msg = getString(R.string.no_network)
                    CustomTools.showCustomToast(thisActivity, msg, Gravity.BOTTOM)
                    return
                }
                if (Tools.isFastClick("tv_right")) return
                // The caller gets back this screen's own starting intent, with to_voucher set to
                // true, as the result data.
                intent.putExtra("to_voucher", true)
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.img_select_chain_store, R.id.tv_store_name -> {
                // Both chain store views pass the same key to isFastClick. The single dialog
                // instance is handed the view model again before every show.
                if (Tools.isFastClick("img_select_chain_store")) return
                chainStoreDialog.setMyVoucherViewModel(myVoucherViewModel)
                chainStoreDialog.show(supportFragmentManager, "chainStoreDialog")
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every exit path, including the back arrow, tv_right and the network dialog's
        // Cancel, so each one slides out the same way.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    fun voucherSwitch(isMyVoucher: Boolean) {
        // Returns early when the requested tab is already styled, so repeated taps or swipes to
        // the same page redo nothing.
        if (this.isMyVoucher == isMyVoucher) return
        if (isMyVoucher) {
            dataBind.btnMyVouchers.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
            dataBind.btnMyVouchers.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            dataBind.btnVoucherHistory.background = ContextCompat.getDrawable(this, android.R.color.transparent)
            dataBind.btnVoucherHistory.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            this.isMyVoucher = true
        } else {
            dataBind.btnMyVouchers.background = ContextCompat.getDrawable(this, android.R.color.transparent)
            dataBind.btnMyVouchers.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            dataBind.btnVoucherHistory.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
            dataBind.btnVoucherHistory.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            this.isMyVoucher = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the FUNC_MY_VOUCHER_PAGE request, with voucher_refresh set to true, reloads both tabs.
        // Any other result is ignored.
        if (requestCode == Config.FUNC_MY_VOUCHER_PAGE && resultCode == RESULT_OK && data != null && data.getBooleanExtra("voucher_refresh", false)) {
            myVoucherFragment.myVoucherRefresh()
            voucherHistoryFragment.voucherHistoryRefresh()
        }
    }

    /**
     * The network dialog's OK button retries the whole check and setup.
     */
    override fun customDialogOk() {
        checkNetworkToInit()
    }

    override fun customDialogCancel() {
        finish()
    }
}
