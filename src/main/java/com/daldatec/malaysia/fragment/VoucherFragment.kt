/*
 * Shows a horizontal strip of voucher categories above a vertically paged list of coupons for the
 * chosen category. initData reads a cached Category and hands it to setVoucherSort, which builds
 * the strip and requests the first page. A category tap in onSortClicked resets the paging state
 * and searches again, and the scroll listener set up by setVoucherList asks for the next page near
 * the end of the list. Every request goes through callCouponSearch, which shares isCouponSearch,
 * offset, isHasMore, couponIdList and dataList with those callers. A response either builds a
 * fresh list adapter for a first page or appends to the existing one.
 */
package com.daldatec.malaysia.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.voucher.AllVoucherAdapter
import com.daldatec.malaysia.adapter.voucher.VoucherSortAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.OnVoucherSortListener
import com.daldatec.malaysia.databinding.FragmentVoucherBinding
import com.daldatec.malaysia.datamodel.category.search.Category
import com.daldatec.malaysia.datamodel.category.search.CategoryCoupon
import com.daldatec.malaysia.datamodel.coupon.search.Coupon
import com.daldatec.malaysia.datamodel.coupon.search.CouponSearchModel
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.SharePreManager
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.view.CenterLayoutManager
import com.daldatec.malaysia.viewmodel.VoucherViewModel
import org.simple.eventbus.EventBus

class VoucherFragment : BaseFragment<FragmentVoucherBinding>(), OnVoucherSortListener {

    private lateinit var voucherSortAdapter: VoucherSortAdapter
    lateinit var allVoucherAdapter: AllVoucherAdapter
    private lateinit var linearLayoutManager: CenterLayoutManager
    private lateinit var allVoucherLayoutManager: LinearLayoutManager
    /**
     * currentSortPosition decides which chip convertItem highlights, and lastSortPosition lets
     * onSortClicked ignore a tap on the chip already shown.
     */
    private var currentSortPosition = 0
    private var lastSortPosition = 0
    /**
     * Written by onScrolled and read when scrolling stops, to tell whether the end of the list is
     * on screen.
     */
    private var lastVisibleItem = 0
    private var voucherViewModel: VoucherViewModel? = null
    /**
     * Category ids sent with each search; it stays empty for the leading "All" chip.
     */
    private var couponIdList: MutableList<String> = ArrayList()
    var isHasMore = true
    var dataList: MutableList<Coupon> = ArrayList<Coupon>()
    /**
     * Page number sent with the search; it is reset to 1 on a category change and then replaced by
     * the response's next value.
     */
    var offset = 1
    /**
     * True while a search response is awaited, so scroll-triggered calls are dropped in the
     * meantime.
     */
    var isCouponSearch = false
    /**
     * Kept so that a category change can detach the observer of a request that is still pending.
     */
    private var couponSearchLiveData: MutableLiveData<CouponSearchModel>? = null
    override fun getContentView(): Int {
        return R.layout.fragment_voucher
    }

    override fun initView() {
        super.initView()
        voucherViewModel = VoucherViewModel(httpManager, activity)
        ViewUtil.immersionBar(immersionBar, binding.viewStatus, true)
    }

    override fun init() {
        super.init()
    }

    override fun initData() {
        super.initData()
        // Without a member token, no categories are built and no search is made.
        if (User.getMemberToken(activity) != "") {
            val poorPerformanceDataSave = PoorPerformanceDataSave(activity, Config.CATEGORY)
            val category = poorPerformanceDataSave.getData(Config.CATEGORY, Category::class.java)
            category?.let { setVoucherSort(it) }
        }
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onSortClicked(data: CategoryCoupon, position: Int) {
        // The network check comes before any state changes, so an offline tap leaves the current
        // selection untouched.
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        // The position is stored before the duplicate check, and a repeated tap returns without
        // reloading anything.
        currentSortPosition = position
        if (lastSortPosition == position) {
            return
        }
        offset=1
        lastSortPosition = position
        // Rebinds every chip so that convertItem moves the highlight to the new position.
        voucherSortAdapter.notifyDataSetChanged()
        linearLayoutManager.smoothScrollToPosition(binding.rvSort, RecyclerView.State(), position)
        couponIdList.clear()
        if (data.id != "") couponIdList.add(data.id!!)
        isHasMore=true
        // Passing isSortChange as true makes callCouponSearch abandon any request in flight and
        // clear the old list.
        callCouponSearch(true,true)
    }

    override fun convertItem(holder: VoucherSortAdapter.ViewHolder, data: CategoryCoupon, position: Int) {
        val tvVoucherSort = holder.itemVoucherSortBinding.btnVoucherSort
        if (position == currentSortPosition) {
            tvVoucherSort.setTextColor(ContextCompat.getColor(activity, R.color.card_title))
            tvVoucherSort.background = ContextCompat.getDrawable(activity, R.drawable.bg_sign_solid_2)
        } else {
            tvVoucherSort.setTextColor(ContextCompat.getColor(activity, R.color.gray_797979))
            tvVoucherSort.background = ContextCompat.getDrawable(activity, R.drawable.bg_item_voucher_solid4)
        }
    }

    fun setVoucherSort(data: Category) {
        val list = ArrayList<CategoryCoupon>()
        // This leading "All" entry has an empty id, so onSortClicked leaves couponIdList empty for
        // it.
        list.add(CategoryCoupon("", "", true, ArrayList(), "All", "All"))
        for (sort in data.coupons) {
            list.add(sort)
        }
        // Each call creates new adapters and layout managers, replacing whatever the two lists
        // held before.
        voucherSortAdapter = VoucherSortAdapter(activity)
        voucherSortAdapter.setData(list)
        voucherSortAdapter.setOnVoucherSortListener(this)
        linearLayoutManager = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvSort.layoutManager = linearLayoutManager
        binding.rvSort.adapter = voucherSortAdapter
        allVoucherLayoutManager = LinearLayoutManager(activity)
        binding.rvVoucher.layoutManager = allVoucherLayoutManager
        // The list starts again: dataList is cleared and the response takes the first-page path.
        callCouponSearch(false, true)
    }

    @SuppressLint("SetTextI18n")
    fun setVoucherList() {
        binding.layoutEmpty.visibility = View.GONE
        binding.rvVoucher.visibility = View.GONE
        if(dataList.size==0){
            binding.layoutEmpty.visibility = View.VISIBLE
        }else {
        binding.rvVoucher.visibility = View.VISIBLE}
        // A new adapter is built around the whole dataList, so this only runs for a first page and
        // not for appended pages.
        allVoucherAdapter = AllVoucherAdapter(dataList, activity,isHasMore)
        binding.rvVoucher.adapter = allVoucherAdapter
        // Clearing old listeners first stops them from piling up each time a first page reloads
        // the list.
        binding.rvVoucher.clearOnScrollListeners()
        binding.rvVoucher.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The end is reached when the last visible position plus one equals itemCount.
                    // For example, with 10 items, a lastVisibleItem of 9 gives 10, which triggers
                    // a request.
                    val childCount: Int = lastVisibleItem + 1
                    if (!allVoucherAdapter.isFadeTips() && childCount == allVoucherAdapter.itemCount) {
                        // The delayed call still goes through the isCouponSearch guard, so
                        // repeated idle events while a request runs add no second request.
                        mHandler.postDelayed(Runnable {
                            callCouponSearch(false)
                        }, 500)
                    }
                    if(allVoucherAdapter.isFadeTips()){
                        // In this state, the check is one row short of the end. With 10 items, a
                        // lastVisibleItem of 8 gives 10, which triggers the request.
                        val childCount: Int = lastVisibleItem + 2
                        if (childCount == allVoucherAdapter.itemCount) {
                            mHandler.postDelayed(Runnable {
                                callCouponSearch(false)
                            }, 500)

                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = allVoucherLayoutManager.findLastVisibleItemPosition()
            }
        })

    }

    /**
     * Posts to the main thread; onDestroy removes any pending page requests.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    @SuppressLint("NotifyDataSetChanged")
    fun callCouponSearch(showLoading: Boolean,isSortChange:Boolean=false) {
        //Stop if fetch data in process; a new category drops the pending page instead
        if(isCouponSearch){
            // Only a category change gets past a running request: it stops listening to the old
            // one and starts a new one.
            if(!isSortChange) return
            couponSearchLiveData?.removeObservers(this)
        }
        //check is has more page
        if (!isHasMore) {
            // With no further page, the adapter is told there is nothing more instead of making a
            // request.
            allVoucherAdapter.updateList(null,false)
            return
        }
        isCouponSearch = true
        //prevent execute again while data is refreshing
        voucherViewModel?.getCouponSearchLiveData(
            User.getMemberToken(activity), couponIdList, 3, offset, "", "",
            SharePreManager.getInstance(activity).getCacheModule(Config.CHAIN_STORE_CODE).toString(), showLoading
        )?.also { couponSearchLiveData = it }?.observe(this, Observer { result: CouponSearchModel ->
            if (result.rcrm.RC.toString() == "0") {
               // An RC of "0" signs the user out and posts the finish event, skipping all list
               // handling.
               isCouponSearch = false
               User.userSignOut(activity.baseContext)
                EventBus.getDefault().post(1, "main_works_finish")
                return@Observer
            }
            // Clearing dataList here sends this response down the first-page path below.
            if(isSortChange){
                dataList.clear()
                if (::allVoucherAdapter.isInitialized) allVoucherAdapter.resetDatas()
                lastVisibleItem=0
            }
            if (result.rcrm.RC == 1) {
                // More pages exist only when the response carries a next value, which becomes the
                // offset for the following call.
                isHasMore = false
                result.next?.let {
                  offset=it
                  isHasMore = true
                }
                // For a first page, the list is replaced and rebuilt. If it comes back empty,
                // setVoucherList shows the empty layout. This path returns before the finish event
                // is posted.
                if(dataList.isEmpty()){
                    dataList=result.results.coupons.toMutableList()
                    setVoucherList()
                    isCouponSearch = false
                    return@Observer
                }
                result.results.coupons.let {
          // An empty later page still calls updateList, passing null along with the current
          // isHasMore.
          if(it.size>0){
              allVoucherAdapter.updateList(it,isHasMore)
          }else{
              allVoucherAdapter.updateList(null,isHasMore)
          } }
            } else {
                // Any code other than 1 shows the response message in a dialog, and the empty
                // layout appears only if nothing has been loaded yet.
                CustomTools.showCustomDialog(
                    activity,
                    this,
                    result.rcrm.RM,
                    "",
                    false
                )
                if(dataList.size==0){
                    binding.layoutEmpty.visibility=View.VISIBLE
                }
            }
            EventBus.getDefault().post(1, "main_works_finish")
            // Cleared last, so that scroll-triggered requests are accepted again once this
            // response has been handled.
            isCouponSearch = false
        })
    }

    /**
     * This fragment is passed as the listener for the error dialog, and neither of its buttons
     * triggers any further action.
     */
    override fun customDialogOk() {

    }

    override fun customDialogCancel() {

    }

}
