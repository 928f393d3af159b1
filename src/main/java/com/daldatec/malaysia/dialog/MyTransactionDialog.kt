/*
 * Shows a member's transaction history as a paged list in a dialog. The list starts from the
 * CostModel given at construction, and further pages come through RecordViewModel. init flattens
 * every record's transaction_history_info into historyList for the adapter and takes the first
 * next-page number into offset and isHasMore. A scroll listener tracks the last visible position.
 * When scrolling stops at the list end, it posts callCostMore on the main-thread handler after 500
 * ms. offset and isHasMore are the paging state shared by the listener and the reply handler,
 * which moves them forward on each successful reply.
 */
package com.daldatec.malaysia.dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.MyTransactionAdapter
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogMyTransactionBinding
import com.daldatec.malaysia.datamodel.record.cost.CostModel
import com.daldatec.malaysia.datamodel.record.cost.TransactionHistoryInfo
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.RecordViewModel

/**
 * 描述: 我的交易记录
 */

class MyTransactionDialog(
    private val costModel: CostModel,
    private val recordViewModel: RecordViewModel,
) : BaseDialogFragment<DialogMyTransactionBinding>(), View.OnClickListener {
    /**
     * Holds the first page, flattened across records, and is handed to the adapter at
     * construction.
     */
    var historyList: MutableList<TransactionHistoryInfo> = java.util.ArrayList()
    private lateinit var myTransactionAdapter: MyTransactionAdapter
    /**
     * Updated on every scroll event and stays 0 until the first one.
     */
    private var lastVisibleItem = 0
    /**
     * Stays false unless the server reported a next page.
     */
    var isHasMore = false
    /**
     * Page number sent with the next request; replaced by the server's next value when one is
     * given.
     */
    var offset = 1
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getContentView(): Int =
        R.layout.dialog_my_transaction

    override fun initView() {
        super.initView()
        //状态栏高度
        ViewUtil.setStatusView(activity, binding.statusBarView)
        binding.toolBar.tvTitle.text = getString(R.string.my_transaction)
        binding.toolBar.imgRight.visibility = View.GONE
    }

    override fun init() {
        super.init()
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvMyTransaction.layoutManager = linearLayoutManager
        // When the history is empty, the empty layout replaces the list and historyList stays
        // empty.
        if (costModel.results.transaction_history.isNotEmpty()) {
            for (records in costModel.results.transaction_history) {
                for (info in records.transaction_history_info) {
                    historyList.add(info)
                }
            }
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.rvMyTransaction.visibility = View.GONE
        }

        // A null next leaves offset at 1 and isHasMore false, so reaching the end later calls
        // callCostMore with isMore false.
        costModel.next?.let { next ->
            offset = next
            isHasMore = true
        }

        // The adapter gets isHasMore as it stands now; later changes reach it only through
        // updateList.
        myTransactionAdapter =
            MyTransactionAdapter(historyList, activity.baseContext, isHasMore)
        binding.rvMyTransaction.adapter = myTransactionAdapter
        binding.tvTotalCost.text = costModel.results.transaction_data.total_cost

        EventHelper.click(this, binding.toolBar.imgLeft)

        //初始化itemAnimator
        binding.rvMyTransaction.itemAnimator = DefaultItemAnimator()
        //设置RecyclerView滚动监听
        binding.rvMyTransaction.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //停止滚动且到达列表底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The bottom trigger moves back one position when isFadeTips is true. With 21
                    // items, lastVisibleItem 20 triggers when it is false and 19 when it is true.
                    if (!myTransactionAdapter.isFadeTips() && lastVisibleItem + 1 == myTransactionAdapter.itemCount) {
                        // The lambda reads isHasMore when it runs, not when it is posted, so a
                        // reply arriving within the 500 ms is taken into account.
                        mHandler.postDelayed(
                            { callCostMore(false, isHasMore) }, 500
                        )
                    }
                    if (myTransactionAdapter.isFadeTips() && lastVisibleItem + 2 == myTransactionAdapter.itemCount) {
                        mHandler.postDelayed(
                            { callCostMore(false, isHasMore) }, 500
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If nothing is visible, this is RecyclerView.NO_POSITION (-1), so lastVisibleItem
                // + 1 matches only an itemCount of 0.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
    }

    override fun onDestroyView() {
        // A page load still waiting its 500 ms does not run once the dialog is closed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Only img_left is registered, and a null view throws here.
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) return
                dismiss()
            }
        }
    }

    override fun customDialogOk() {

    }

    override fun customDialogCancel() {

    }

    /**
     * showLoading is passed to the request. isMore false skips the request and only tells the
     * adapter there is nothing more.
     */
    fun callCostMore(showLoading: Boolean, isMore: Boolean){
        // When offline, no request is made and the adapter is left unchanged.
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(
                activity,
                getString(R.string.no_network),
                Gravity.BOTTOM
            )
            return
        }
        if (!isMore){
            myTransactionAdapter.updateList(null, false)
            return
        }
        // A reply is applied only while offset is still the page it asked for, so a page asked
        // for twice before its reply is added once.
        val requestOffset = offset
        // Each call starts a new observation tied to this dialog's lifecycle. It asks for the
        // range from CustomTools' record start date through today, formatted yyyy-MM-dd.
        recordViewModel.getCostLiveData(
            User.getMemberToken(activity.baseContext), CustomTools.getRecordStartDate(),
            Tools.getTodayDateTime("yyyy-MM-dd"), offset, showLoading,
        ).observe(this) {
            if (requestOffset != offset) return@observe
            // RC 1 is handled as success; any other code goes to the error dialog.
            if (it.rcrm.RC == 1) {
                // Without a next value, offset still moves on, so a late reply for the old offset
                // fails the check above. For example, offset 3 with no next becomes 4, and
                // isHasMore false stops further loads.
                it.next?.let { next ->
                    offset = next
                    isHasMore = true
                } ?: run {
                    offset++
                    isHasMore = false
                }
                // If the first record's info is null, paging state still advances but the adapter
                // gets no update.
                if (it.results.transaction_history.isEmpty() || it.results.transaction_history[0].transaction_history_info != null){
                    val historyInfos = ArrayList<TransactionHistoryInfo>()
                    if (it.results.transaction_history.isNotEmpty()) {
                        for (records in it.results.transaction_history) {
                            for (info in records.transaction_history_info) {
                                historyInfos.add(info)
                            }
                        }
                        // New items keep the server's record order and are passed as a fresh list.
                        myTransactionAdapter.updateList(historyInfos, true)
                    } else {
                        myTransactionAdapter.updateList(null, false)
                    }
                }
            } else {
                // Shows the server message RM. customDialogOk and customDialogCancel are empty, so
                // its buttons trigger nothing here.
                CustomTools.showCustomDialog(
                    activity,
                    this,
                    it.rcrm.RM,
                    "",
                    false
                )
                // This checks the initial CostModel, not the loaded list, so the empty view
                // appears only if the first page was empty.
                if (costModel.results.transaction_history.isEmpty()) {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.rvMyTransaction.visibility = View.GONE
                }
            }
        }
    }
}
