/*
 * Shows a paged coupon history list that asks for more rows as the user scrolls to its end. init
 * starts the first request through callCouponHistory, which asks the view model for the page at
 * offset and observes the returned LiveData. The first successful page becomes dataList, and
 * setVoucherList builds the RecyclerView, adapter and scroll listener; later pages go to the
 * adapter's updateList. The request, the scroll listener and voucherHistoryRefresh share offset,
 * isHasMore and isCouponHistory, and scroll loads are posted on mHandler, which onDestroy clears.
 */
package com.daldatec.malaysia.fragment.voucher

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.voucher.VoucherHistoryAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.databinding.FragmentVoucherHistoryBinding
import com.daldatec.malaysia.datamodel.member.coupon.history.MyCouponHistory
import com.daldatec.malaysia.datamodel.member.coupon.history.MyCouponHistoryModel
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.viewmodel.MyVoucherViewModel

class VoucherHistoryFragment(private var myVoucherViewModel: MyVoucherViewModel? = null) :
    BaseFragment<FragmentVoucherHistoryBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Not assigned in this class; setVoucherList and its scroll listener use a local manager of
     * the same name.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var voucherHistoryAdapter: VoucherHistoryAdapter
    /**
     * Position of the last visible row, updated on every onScrolled and compared with the
     * adapter's item count when scrolling stops.
     */
    private var lastVisibleItem = 0
    /**
     * Holds only the first page; later pages are handed straight to the adapter's updateList and
     * are not added here by this class.
     */
    private var dataList: MutableList<MyCouponHistory> = mutableListOf()
    var isHasMore = true
    /**
     * Paging cursor sent with each request: it starts at 1, then takes the server's next value, or
     * goes up by one when there is no next page.
     */
    var offset: Int = 1
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * True while a request waits for its result; the delayed scroll loads check it so two page
     * requests don't overlap.
     */
    private var isCouponHistory = false

    override fun getContentView(): Int {
        return R.layout.fragment_voucher_history
    }

    override fun initView() {
        super.initView()
        EventHelper.click(this)
    }


    /**
     * Empty, so a swipe refresh does nothing here; reloading goes through voucherHistoryRefresh.
     */
    override fun onRefresh() {}

    override fun init() {
        super.init()

        callCouponHistory(true)
    }

    override fun initAdapter() {
        super.initAdapter()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun customDialogOk() {
    }

    override fun customDialogCancel() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed page loads so none calls callCouponHistory after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        // The when has no branches, so no clicked view triggers any action.
        when (v!!.id) {

        }
    }

    fun callCouponHistory(showProgressBar: Boolean) {

        // Without a network only a toast is shown and no state changes, so isCouponHistory stays
        // false and a later scroll can retry.
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }

        // Once the last page is known, the adapter is told there is nothing more instead of a new
        // request being made.
        if (!isHasMore) {
            voucherHistoryAdapter.updateList(null, false)
            return
        }

        isCouponHistory = true
        // With a null view model, call is null, nothing is observed and isCouponHistory stays
        // true, so scroll loads are skipped from then on.
        val call = myVoucherViewModel?.getCouponHistoryLiveData(3, offset, showProgressBar)
        call?.observe(
            this,
            Observer { result ->
                isCouponHistory = false
                when (result.rcrm.RC) {
                    "1" -> {

                        // When next is null this page was the last: offset 1 with next null leaves
                        // offset 2 and isHasMore false, so the following call stops at the
                        // isHasMore check.
                        if (result.next != null) {
                            offset = result.next!!
                            isHasMore = true
                        } else {
                            offset++
                            isHasMore = false
                        }

                        // An empty dataList marks the first page, also after voucherHistoryRefresh
                        // clears it; an empty later page reaches the adapter as null with false.
                        if (dataList.isEmpty()) {
                            dataList = result.results.my_coupon_history.toMutableList()
                            setVoucherList()
                        } else {
                            val list = result.results.my_coupon_history
                            if (list.size > 0) {
                                voucherHistoryAdapter.updateList(
                                    list,
                                    true
                                )
                            } else {
                                voucherHistoryAdapter.updateList(
                                    null,
                                    false
                                )
                            }
                        }

                    }
                    else -> {
                        // Any other RC shows RM in a dialog with this fragment as its callback,
                        // whose customDialogOk and customDialogCancel do nothing.
                        CustomTools.showCustomDialog(
                            activity,
                            this,
                            result.rcrm.RM,
                            "",
                            false
                        )
                    }
                }
            })
    }

    fun setVoucherList() {

        // The scroll listener reads this local manager in onScrolled, not the field of the same
        // name.
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvVoucherHistory.layoutManager = linearLayoutManager

        // Both views are hidden first so exactly one ends up visible: the empty layout when the
        // first page has no rows, the list otherwise.
        binding.layoutEmpty.visibility = View.GONE
        binding.rvVoucherHistory.visibility = View.GONE

        if (dataList.size == 0) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvVoucherHistory.visibility = View.VISIBLE
        }

        voucherHistoryAdapter = VoucherHistoryAdapter(dataList, activity, isHasMore)
        binding.rvVoucherHistory.adapter = voucherHistoryAdapter

        // This runs again after each refresh, so old listeners are removed to keep a single
        // listener per list.
        binding.rvVoucherHistory.clearOnScrollListeners()
        binding.rvVoucherHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only an idle scroll can trigger a load. With itemCount 10, it fires at
                // lastVisibleItem 9 when isFadeTips() is false, or at 8 when it is true. The load
                // is delayed 500 ms and skipped if a request is still in flight when it runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // FadeTips is false
                    if (!voucherHistoryAdapter.isFadeTips() && lastVisibleItem + 1 == voucherHistoryAdapter.itemCount) {
                        mHandler.postDelayed(
                            Runnable { if (!isCouponHistory) callCouponHistory(false) },
                            500
                        )
                    }

                    // FadeTips is true
                    if (voucherHistoryAdapter.isFadeTips() && lastVisibleItem + 2 == voucherHistoryAdapter.itemCount) {
                        mHandler.postDelayed(
                            Runnable { if (!isCouponHistory) callCouponHistory(false) },
                            500
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })

    }

    /**
     * The list scrolls to the top and offset, isHasMore and dataList are reset before fetching, so
     * the request starts again from offset 1 and its first page rebuilds the list. The adapter is
     * there only if an earlier load succeeded.
     */
    fun voucherHistoryRefresh(){
        binding.rvVoucherHistory.scrollToPosition(0)
        offset = 1
        // Without this reset, callCouponHistory would stop at its isHasMore check once the last
        // page had been reached.
        isHasMore = true
        if (::voucherHistoryAdapter.isInitialized) voucherHistoryAdapter.resetDatas()
        dataList.clear()
        callCouponHistory(true)
    }

    /**
     * Replaces the view model used by callCouponHistory. It must be set before a request is made,
     * since with a null one no request is sent.
     */
    fun setMyVoucherViewModel(myVoucherViewModel: MyVoucherViewModel) {
        this.myVoucherViewModel = myVoucherViewModel
    }
}
