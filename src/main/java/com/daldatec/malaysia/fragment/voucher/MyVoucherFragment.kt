/*
 * Shows the member's vouchers in a paged RecyclerView. callCouponSearch asks the view model for
 * the page in offset. When dataList is empty, the page fills it and setVoucherList builds the
 * adapter; later pages go straight to the adapter through updateList. When scrolling stops at the
 * end of the list, a next-page request is posted 500 ms later. offset, isHasMore and
 * isCouponSearch carry the paging state between calls, and myVoucherRefresh resets them. No
 * request is made until a view model has been supplied through the constructor or
 * setMyVoucherViewModel.
 */
package com.daldatec.malaysia.fragment.voucher

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.voucher.MyVoucherAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.databinding.FragmentMyVoucherBinding
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCoupon
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.viewmodel.MyVoucherViewModel

class MyVoucherFragment(private var myVoucherViewModel: MyVoucherViewModel? = null) : BaseFragment<FragmentMyVoucherBinding>(),
    View.OnClickListener {

    /**
     * Holds only the coupons that built the adapter; pages loaded later go to the adapter and are
     * not added here.
     */
    var dataList: MutableList<MyCoupon> = ArrayList()
    private lateinit var myVoucherAdapter: MyVoucherAdapter
    /**
     * Turns false once a response has no next page; after that, callCouponSearch makes no request.
     */
    var isHasMore: Boolean = true
    var offset: Int = 1   // 預設第1頁，如果沒有下一頁的，就會回傳Null值
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Updated by onScrolled on every scroll and read when scrolling stops.
     */
    private var lastVisibleItem: Int = 0
    /**
     * Set while a request waits for its response; the delayed scroll callbacks skip fetching while
     * it is true.
     */
    private var isCouponSearch = false

    override fun getContentView(): Int {
        return R.layout.fragment_my_voucher
    }

    override fun initView() {
        super.initView()

        EventHelper.click(this)
    }

    override fun init() {
        super.init()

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

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending delayed page load, so none runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    fun callCouponSearch(showLoading: Boolean) {

        if (!isHasMore) {
            // With no more pages, updateList(null, false) tells the adapter no data will follow,
            // and no request is sent.
            myVoucherAdapter.updateList(null, false)
            return
        }

        isCouponSearch = true
        // The result is observed with the fragment as lifecycle owner; if the view model is null,
        // the safe calls skip both the request and the observer.
        myVoucherViewModel?.getMyCouponSearchLiveData(3, offset, showLoading)?.observe(this, { result ->
            isCouponSearch = false
            if (result.rcrm.RC == 1) {
                // 判斷有無更多頁
                if (result.next != null) {
                    // Example: next = 3 sets offset to 3 and keeps paging; with next null, offset
                    // 2 becomes 3 and isHasMore turns false.
                    offset = result.next
                    isHasMore = true
                } else {
                    offset += 1
                    isHasMore = false
                }

                // An empty dataList marks the first page, which rebuilds the adapter; any other
                // page is appended, and an empty page is reported as no more data.
                if (dataList.isEmpty()) {
                    dataList = result.results.my_coupon_list.toMutableList()
                    setVoucherList()
                } else {
                    val temp: List<MyCoupon> = result.results.my_coupon_list
                    if (temp.size > 0)
                        myVoucherAdapter.updateList(temp, true)
                    else myVoucherAdapter.updateList(null, false)
                }

            } else {
                // On any result code other than 1, the server message RM is shown in a dialog, and
                // offset and isHasMore stay unchanged.
                CustomTools.showCustomDialog(activity, this, result.rcrm.RM, "", false)
            }
        })
    }

    /**
     * Each call makes a new adapter and replaces the scroll listener.
     */
    fun setVoucherList() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvMyVoucher.layoutManager = linearLayoutManager
        binding.layoutEmpty.visibility = View.GONE
        binding.rvMyVoucher.visibility = View.GONE
        // An empty first page shows the empty layout instead of the list.
        if (dataList.size == 0) {
            binding.layoutEmpty.visibility = View.VISIBLE
        }else {
            binding.rvMyVoucher.visibility = View.VISIBLE
        }
        myVoucherAdapter = MyVoucherAdapter(dataList, activity, isHasMore)
        binding.rvMyVoucher.adapter = myVoucherAdapter

        binding.rvMyVoucher.clearOnScrollListeners()
        binding.rvMyVoucher.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with itemCount 10, a stop at lastVisibleItem 9 loads the next page;
                    // when isFadeTips is set, the stop must be at position 8 instead.
                    if (!myVoucherAdapter.isFadeTips) {
                        if (lastVisibleItem + 1 == myVoucherAdapter.itemCount) {
                            // The 500 ms delay and the isCouponSearch check stop a second request
                            // from starting while one is pending.
                            mHandler.postDelayed({
                                if (!isCouponSearch) callCouponSearch(false)
                            }, 500)
                        }
                    }
                    if (myVoucherAdapter.isFadeTips) {
                        if (lastVisibleItem + 2 == myVoucherAdapter.itemCount) {
                            mHandler.postDelayed({
                                if (!isCouponSearch) callCouponSearch(false)
                            }, 500)
                        }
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
     * dataList is cleared here, so the first page rebuilds the list, or shows the empty layout.
     */
    fun myVoucherRefresh(){
        binding.rvMyVoucher.scrollToPosition(0)
        offset = 1
        isHasMore = true
        myVoucherAdapter.resetDatas()
        dataList.clear()
        callCouponSearch(true)
    }

    /**
     * Stands in for the constructor argument; it must be called before callCouponSearch, or no
     * request is made.
     */
    fun setMyVoucherViewModel(viewModel: MyVoucherViewModel) {
        this.myVoucherViewModel = viewModel
    }

    override fun customDialogCancel() {}
    override fun customDialogOk() {}
}
