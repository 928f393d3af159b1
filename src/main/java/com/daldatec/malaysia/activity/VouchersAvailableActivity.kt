/*
 * Shows a paged list of coupons that the user can filter with All, Floor and Zone tabs, and loads
 * more pages from VoucherViewModel while the user scrolls. init reads floor, zone and brand ids
 * from the intent, builds the tab row and both layout managers in setVoucherSort, then selects the
 * Zone tab and requests the first page. callCouponSearch puts a first page into a new adapter
 * through setVoucherList and appends later pages to the current adapter. The scroll listeners and
 * onSortClicked read and reset the shared paging state: offset, isHasMore, dataList and
 * lastVisibleItem.
 */
package com.daldatec.malaysia.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.voucher.AllVoucherAdapter
import com.daldatec.malaysia.adapter.voucher.VoucherSortAdapter
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.callback.OnVoucherSortListener
import com.daldatec.malaysia.databinding.ActivityVouchersAvailableBinding
import com.daldatec.malaysia.datamodel.category.search.CategoryCoupon
import com.daldatec.malaysia.datamodel.coupon.search.Coupon
import com.daldatec.malaysia.datamodel.coupon.search.CouponSearchModel
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.view.CenterLayoutManager
import com.daldatec.malaysia.viewmodel.VoucherViewModel
import org.simple.eventbus.EventBus

class VouchersAvailableActivity : BaseActivity<ActivityVouchersAvailableBinding>(),
    View.OnClickListener, OnVoucherSortListener {
    private lateinit var voucherViewModel: VoucherViewModel
    private var voucherFloorId: String = ""
    private var voucherZoneId: String = ""
    private var voucherBrandId: String = ""
    /**
     * Nothing in this class adds to this list, so every search sends it empty.
     */
    private var couponIdList: MutableList<String> = ArrayList()
    /**
     * Page cursor for the next search; it starts at 1 and goes back to 1 whenever the tab changes.
     */
    var offset = 1
    /**
     * Turns false once a response has no next cursor; after that, a scroll to the end only tells
     * the adapter that nothing more is coming.
     */
    private var isHasMore: Boolean = true
    private var dataList: MutableList<Coupon> = mutableListOf<Coupon>()
    lateinit var allVoucherAdapter: AllVoucherAdapter
    private lateinit var allVoucherLayoutManager: LinearLayoutManager
    /**
     * Runs on the main looper, so delayed page loads run on the UI thread and can touch views.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Updated on every scroll and compared with the adapter's item count when scrolling stops.
     */
    private var lastVisibleItem = 0
    private lateinit var voucherSortAdapter: VoucherSortAdapter
    private lateinit var linearLayoutManager: CenterLayoutManager
    /**
     * Positions 0, 1 and 2 are the All, Floor and Zone tabs that setVoucherSort adds;
     * lastSortPosition keeps the previous tab so a repeat tap is ignored.
     */
    private var currentSortPosition = 0
    private var lastSortPosition = 0

    override fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {
        dataBind.recentAppsLogo.visibility = if (inRecentAppsMode) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vouchers_available
    }

    override fun initView() {
        super.initView()
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        dataBind.toolBar.tvTitle.text = getString(R.string.vouchers_available)
        dataBind.toolBar.tvRight.visibility = View.GONE
        dataBind.toolBar.imgRight.visibility = View.GONE
        // Built directly from the base class's httpManager rather than through a provider.
        voucherViewModel = VoucherViewModel(httpManager, thisActivity)
        EventHelper.click(this, dataBind.toolBar.imgLeft)
    }

    override fun init() {
        super.init()
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle) {
                // A missing key gives an empty id, as if no filter was passed.
                voucherFloorId = bundle.getString("voucher_floor_id") ?: ""
                voucherZoneId = bundle.getString("voucher_zone_id") ?: ""
                voucherBrandId = bundle.getString("voucher_brand_id") ?: ""
            }
        }
        // Must run before the scroll listener below, because onScrolled reads
        // allVoucherLayoutManager, which only this call assigns.
        setVoucherSort()
        // Only shows a dialog when offline; loading goes on either way.
        checkNetworkToInit()
        allVoucherAdapter = AllVoucherAdapter(dataList, thisActivity, isHasMore)
        dataBind.rvVoucher.adapter = allVoucherAdapter
        dataBind.rvVoucher.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads the next page when the last item is visible; example: with 11 items,
                    // the load starts when lastVisibleItem is 10.
                    if (!allVoucherAdapter.isFadeTips() && lastVisibleItem + 1 == allVoucherAdapter.itemCount) {
                        mHandler.postDelayed({ callCouponSearch(false, isHasMore) }, 500)
                    }
                    // When the adapter reports fade tips, the trigger moves one item earlier: with
                    // 11 items, the load starts when lastVisibleItem is 9.
                    if (allVoucherAdapter.isFadeTips() && lastVisibleItem + 2 == allVoucherAdapter.itemCount) {
                        mHandler.postDelayed({ callCouponSearch(false, isHasMore) }, 500)
                    }

                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = allVoucherLayoutManager.findLastVisibleItemPosition()
            }
        })
        // Selects the Zone tab at start; lastSortPosition is still 0, so the check below passes
        // and the first page is loaded.
        currentSortPosition = 2
        if (lastSortPosition == currentSortPosition) {
            return
        }
        offset = 1
        lastSortPosition = currentSortPosition
        voucherSortAdapter.notifyDataSetChanged()
        linearLayoutManager.smoothScrollToPosition(
            dataBind.rvSort,
            RecyclerView.State(),
            currentSortPosition
        )
        // Clearing the list makes the first response go through the dataList.isEmpty() branch,
        // which builds a new adapter.
        dataList.clear()
        allVoucherAdapter.resetDatas()
        lastVisibleItem = 0
        isHasMore = true
        // Filters by zone only, with the brand id from the intent kept.
        voucherFloorId = ""
        voucherZoneId = voucherZoneId
        callCouponSearch(true, true)
    }

    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(this)) {
            CustomTools.showCustomDialog(
                thisActivity, this, getString(R.string.network_error_title),
                getString(R.string.network_error_content), true
            )
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // The back icon closes the screen unless Tools.isFastClick reports the tap as a
            // repeat.
            R.id.img_left -> if (Tools.isFastClick("img_left")) return else finish()
        }
    }


    fun callCouponSearch(showLoading: Boolean, isMore: Boolean) {
        // With no more pages, no request is made; the adapter is only told that the list has
        // ended.
        if (!isMore) {
            allVoucherAdapter.updateList(null, false)
            return
        }
        voucherViewModel.getCouponSearchLiveData(
            User.getMemberToken(thisActivity),
            couponIdList, 3, offset, voucherFloorId, voucherZoneId, voucherBrandId, showLoading
        ).observe(this, object : Observer<CouponSearchModel> {
            override fun onChanged(result: CouponSearchModel) {
                // An RC of 1 is treated as success; any other value shows the server message RM in
                // a dialog.
                if (result.rcrm.RC == 1) {
                    isHasMore = false
                    // Takes the server's next cursor when one is present; otherwise the offset
                    // still goes up by one, but isHasMore stops further requests.
                    if (result.next != null) {
                        offset = result.next
                        isHasMore = true
                    } else {
                        offset += 1
                        isHasMore = false
                    }
                    if (result.results.coupons != null) {
                        // For the first page, dataList is replaced by the response list and a new
                        // adapter is built; the early return skips the EventBus post below.
                        if (dataList.isEmpty()) {
                            dataList = result.results.coupons.toMutableList()
                            setVoucherList()
                            return
                        } else {
                            val list: List<Coupon>? = result.results.coupons
                            // An empty later page is passed to the adapter as null with false,
                            // which marks the end of the list.
                            if (list!!.size > 0) {
                                allVoucherAdapter.updateList(list, true)
                            } else {
                                allVoucherAdapter.updateList(null, false)
                            }
                        }
                    }
                } else {
                    CustomTools.showCustomDialog(
                        thisActivity, this@VouchersAvailableActivity,
                        result.rcrm.RM, "", false
                    )
                    // The empty layout appears only if nothing has been loaded yet; pages already
                    // shown stay on screen.
                    if (dataList.size == 0) {
                        dataBind.layoutEmpty.visibility = View.VISIBLE
                    }
                }

                // Posted after error responses and after pages that are not the first one.
                EventBus.getDefault().post(1, "main_works_finish")
            }
        })
    }

    fun setVoucherList() {
        // Both views are hidden first so that exactly one of them ends up visible.
        dataBind.layoutEmpty.visibility = View.GONE
        dataBind.rvVoucher.visibility = View.GONE
        if (dataList.size == 0) {
            dataBind.layoutEmpty.visibility = View.VISIBLE
        } else {
            dataBind.rvVoucher.visibility = View.VISIBLE
        }
        // The new adapter is built with the current isHasMore, so a single-page result starts with
        // no more-to-load state.
        allVoucherAdapter = AllVoucherAdapter(dataList, thisActivity, isHasMore)
        dataBind.rvVoucher.adapter = allVoucherAdapter
        // Only this listener stays, so a scroll to the end asks for the next page once.
        dataBind.rvVoucher.clearOnScrollListeners()
        dataBind.rvVoucher.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!allVoucherAdapter.isFadeTips() && lastVisibleItem + 1 == allVoucherAdapter.itemCount) {
                        mHandler.postDelayed({ callCouponSearch(false, isHasMore) }, 500)
                    }
                    if (allVoucherAdapter.isFadeTips() && lastVisibleItem + 2 == allVoucherAdapter.itemCount) {
                        mHandler.postDelayed({ callCouponSearch(false, isHasMore) }, 500)
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = allVoucherLayoutManager.findLastVisibleItemPosition()
            }
        })
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    override fun customDialogOk() {
        checkNetworkToInit()
    }

    override fun customDialogCancel() {
        finish()
    }

    fun setVoucherSort(){
        // The Floor and Zone entries take the ids read in init, so this method must run after the
        // extras are read.
        val categoryCouponList: MutableList<CategoryCoupon> = ArrayList()
        categoryCouponList.add(CategoryCoupon("", "", true, ArrayList(), "All", "All"))
        categoryCouponList.add(CategoryCoupon("", voucherFloorId, true, ArrayList(), "Floor", "Floor"))
        categoryCouponList.add(CategoryCoupon("", voucherZoneId, true, ArrayList(), "Zone", "Zone"))
        voucherSortAdapter = VoucherSortAdapter(thisActivity)
        voucherSortAdapter.setData(categoryCouponList)
        voucherSortAdapter.setOnVoucherSortListener(this)
        linearLayoutManager = CenterLayoutManager(thisActivity, LinearLayoutManager.HORIZONTAL, false)
        dataBind.rvSort.layoutManager = linearLayoutManager
        dataBind.rvSort.adapter = voucherSortAdapter
        // Assigns the layout manager that both scroll listeners use to find lastVisibleItem.
        allVoucherLayoutManager = LinearLayoutManager(thisActivity)
        dataBind.rvVoucher.layoutManager = allVoucherLayoutManager
    }

    override fun onSortClicked(data: CategoryCoupon, position: Int) {
        // When offline, a toast is shown and the current tab, filters and list stay as they are.
        if (!Tools.isConnectedToNetwork(thisActivity)) {
            CustomTools.showCustomToast(thisActivity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        currentSortPosition = position
        // Tapping the tab that is already selected does nothing, so the list is not reloaded.
        if (lastSortPosition == currentSortPosition) {
            return
        }
        offset = 1
        lastSortPosition = currentSortPosition
        // Rebinds every tab so that convertItem can move the highlight to the new position.
        voucherSortAdapter.notifyDataSetChanged()
        linearLayoutManager.smoothScrollToPosition(
            dataBind.rvSort,
            RecyclerView.State(),
            currentSortPosition
        )
        dataList.clear()
        allVoucherAdapter.resetDatas()
        lastVisibleItem = 0
        isHasMore = true
        // Example: going from Zone (2) to Floor (1) sets the floor id from the tab, clears the
        // zone id, resets offset to 1 and requests page one again; the brand id is never changed
        // here.
        when (data.title) {
            "All" -> {
                voucherZoneId = ""
                voucherFloorId = ""
            }
            "Zone" -> {
                voucherZoneId = data.id
                voucherFloorId = ""
            }
            "Floor" -> {
                voucherZoneId = ""
                voucherFloorId = data.id
            }
        }
        callCouponSearch(true, isHasMore)
    }

    override fun convertItem(holder: VoucherSortAdapter.ViewHolder, data: CategoryCoupon, position: Int) {
        val btnVoucherSort = holder.itemVoucherSortBinding.btnVoucherSort
        // The selected tab gets the highlighted colour and background; every other tab gets the
        // grey style.
        if (position == currentSortPosition) {
            btnVoucherSort.setTextColor(ContextCompat.getColor(this, R.color.card_title))
            btnVoucherSort.background = ContextCompat.getDrawable(this, R.drawable.bg_sign_solid_2)
        } else {
            btnVoucherSort.setTextColor(ContextCompat.getColor(this, R.color.gray_797979))
            btnVoucherSort.background = ContextCompat.getDrawable(this, R.drawable.bg_item_voucher_solid4)
        }
    }

    /**
     * Turns on these BaseActivity secure-flag options for low-API devices and for devices with
     * custom gesture navigation.
     */
    override val enableSecureFlagOnLowApiDevices: Boolean = true

    override val enableSecureFlagOnCustomGestureNavigationDevices: Boolean = true
}
