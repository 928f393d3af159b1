/*
 * Shows the member's point totals and a paged point history list that loads more entries when the
 * user scrolls to the end. setBonusData and setBonusHistoryData must both be called before the
 * view is built, because initView, init and setUnit read the lateinit models they fill. init seeds
 * offset and isHasMore from the first history page. The scroll listener then posts
 * callBonusHistory, whose reply moves offset on, updates isHasMore and hands the flattened entries
 * to the adapter.
 */
package com.daldatec.malaysia.dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.MyPointAdapter
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogMyPointBinding
import com.daldatec.malaysia.datamodel.member.bonus.BonusModel
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryInfo
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryModel
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.RecordViewModel

// 我的积分
class MyPointDialog(val recordViewModel: RecordViewModel) :
        BaseDialogFragment<DialogMyPointBinding>(), View.OnClickListener {
    /**
     * Created in init, so scroll and network callbacks can only run after init has finished.
     */
    lateinit var myPointAdapter: MyPointAdapter
    /**
     * Holds the first page's entries, flattened from every history group by setBonusHistoryData;
     * it is the list handed to the adapter.
     */
    var historyList = mutableListOf<BonusHistoryInfo>()
    lateinit var bonusHistoryModel: BonusHistoryModel
    lateinit var bonusModel: BonusModel
    private var lastVisibleItem = 0
    /**
     * True while the server has reported a next page; when false, callBonusHistory ends the list
     * instead of requesting.
     */
    var isHasMore = false
    /**
     * Page value sent with the next request; it becomes the server's next value, or goes up by one
     * when next is null.
     */
    var offset = 1
    /**
     * Bound to the main looper, so the delayed page loads run on the UI thread.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun getContentView(): Int {
        return R.layout.dialog_my_point
    }

    /**
     * Reads bonusModel, so an earlier missing setBonusData call makes this throw
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        super.initView()
        ViewUtil.setStatusView(activity, binding.statusBarView)
        binding.toolBar.tvTitle.text = getString(R.string.my_point)
        binding.toolBar.imgRight.visibility = View.GONE

        // The summary strings are shown as received, separators included; only setUnit parses
        // them.
        binding.tvTotalPoints.text = bonusModel.results.bonus_summary_info.total_points
        binding.tvPointsThisYear.text = bonusModel.results.bonus_summary_info.this_year_points
        binding.tvPointsNextYear.text = bonusModel.results.bonus_summary_info.next_year_points
        binding.tvOverdueThisYear.text = bonusModel.results.bonus_summary_info.this_year_bonus_end_date
        binding.tvOverdueNextYear.text = bonusModel.results.bonus_summary_info.next_year_bonus_end_date
    }

    override fun customDialogOk() {}
    override fun customDialogCancel() {}
    /**
     * Runs setUnit before reading bonusHistoryModel, so both models must be set by this point.
     */
    override fun init() {
        super.init()
        setUnit()
        // A null next leaves offset at 1 and isHasMore false, so the first scroll to the end only
        // closes the list.
        if (bonusHistoryModel.next != null) {
            offset = bonusHistoryModel.next!!
            isHasMore = true
        }
        // The empty layout is shown only when the first page had no entries at all.
        if (historyList.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.rvMyPoint.visibility = View.GONE
        }
        val layoutManager = LinearLayoutManager(activity)
        binding.rvMyPoint.layoutManager = layoutManager

        myPointAdapter = MyPointAdapter(historyList, activity.baseContext,isHasMore)
        binding.rvMyPoint.adapter = myPointAdapter

        EventHelper.click(this, binding.toolBar.imgLeft)

        binding.rvMyPoint.itemAnimator = DefaultItemAnimator()
        binding.rvMyPoint.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 10 items, the last one is at index 9, so reaching index 9
                    // triggers a load.
                    if (!myPointAdapter.isFadeTips() && lastVisibleItem + 1 == myPointAdapter.itemCount) {
                        // Each idle stop at the end posts another request 500 ms later; a reply
                        // for a page already added is dropped. isHasMore is read when the callback
                        // runs, not when it is posted.
                        mHandler.run {
                            postDelayed({
                                callBonusHistory(false, isHasMore)
                            }, 500)
                        }
                    }
                    // When the adapter reports isFadeTips, the trigger is one row earlier; with 11
                    // items, index 9 triggers the load.
                    if (myPointAdapter.isFadeTips() && lastVisibleItem + 2 == myPointAdapter.itemCount) {
                        mHandler.run {
                            postDelayed({
                                callBonusHistory(false, isHasMore)
                            }, 500)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updated on every scroll so the idle check sees the newest last visible position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        })
    }

    override fun onDestroyView() {
        // A page load still waiting its 500 ms does not run once the dialog is closed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Only img_left is registered in init, so it is the only view that reaches this handler.
        when (v!!.id) {
            R.id.img_left -> {
                // A repeat tap within the fast-click window is ignored, so dismiss runs only once.
                if (Tools.isFastClick("img_left")) return
                dismiss()
            }
        }
    }

    fun setBonusHistoryData(model: BonusHistoryModel) {
        // Cleared first, so a second call replaces the earlier entries instead of adding to them.
        historyList.clear()
        bonusHistoryModel = model
        if (bonusHistoryModel.results.bonus_history.isNotEmpty()) {
            for (history in bonusHistoryModel.results.bonus_history) {
                for (info in history.bonus_history_info) {
                    historyList.add(info)
                }
            }
        }
    }

    fun setBonusData(model: BonusModel) {
        bonusModel = model
    }

    fun setUnit() {
        // Commas are stripped before toFloat, for example "1,250" becomes 1250.0; text that is
        // still not a number makes toFloat throw.
        var total = bonusModel.results.bonus_summary_info.total_points.replace(",", "")
        // Only the total gets the "Total " prefix; the yearly values use the same format without
        // it.
        binding.points.text = "Total " + String.format(
            activity.baseContext.getString(R.string.daldatec_points),
            CustomTools.getPointsUnitLowercase(total.toFloat())
        )
        var thisYear = bonusModel.results.bonus_summary_info.this_year_points.replace(",", "")
        binding.pointsThisYear.text = String.format(
            activity.baseContext.getString(R.string.daldatec_points),
            CustomTools.getPointsUnitLowercase(thisYear.toFloat())
        )
        var nextYear = bonusModel.results.bonus_summary_info.next_year_points.replace(",", "")
        binding.pointsNextYear.text = String.format(
            activity.baseContext.getString(R.string.daldatec_points),
            CustomTools.getPointsUnitLowercase(nextYear.toFloat())
        )
    }

    fun callBonusHistory(showLoading: Boolean, isMore: Boolean) {
        // Without a network connection, only a toast is shown and offset and the list stay
        // unchanged.
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        // With no more pages, the adapter is told to finish the list and no request is sent.
        if (!isMore) {
            myPointAdapter.updateList(null, false)
            return
        }
        val context = activity.baseContext
        val token = User.getMemberToken(context)
        // A reply is applied only while offset is still the page it asked for, so a page asked
        // for twice before its reply is added once.
        val requestOffset = offset
        recordViewModel.getBonusHistoryLiveData(
            token, CustomTools.getRecordStartDate(), Tools.getTodayDateTime("yyyy-MM-dd"), offset, showLoading
        )
                .observe(this, Observer<BonusHistoryModel> {
                    if (requestOffset != offset) return@Observer
                    // 积分历史
                    it.run {
                        // An RC of 1 is treated as success; any other value shows RM in a dialog.
                        if (it.rcrm.RC == 1) {
                            if (it.next != null) {
                                offset = it.next!!
                                isHasMore = true
                            } else {
                                // Example: offset 3 with no next becomes 4 and isHasMore turns
                                // false, so the next scroll only ends the list.
                                offset += 1
                                isHasMore = false
                            }
                            // A page is handed to the adapter only if it is empty or its first
                            // group has a non-null entry list.
                            if (it.results.bonus_history.isEmpty() || it.results.bonus_history[0].bonus_history_info != null) {
                                val mList = mutableListOf<BonusHistoryInfo>()
                                if (it.results.bonus_history.isNotEmpty()) {
                                    for (history in it.results.bonus_history) {
                                        for (info in history.bonus_history_info) {
                                            mList.add(info)
                                        }
                                    }
                                    myPointAdapter.updateList(mList, true)
                                } else {
                                    // An empty page ends the list in the same way as a call with
                                    // no more pages.
                                    myPointAdapter.updateList(null, false)
                                }
                            }
                        } else {
                            CustomTools.showCustomDialog(activity, this@MyPointDialog, it.rcrm.RM, "", false)
                            // After a failed reply, the empty layout appears only if the first
                            // page had no entries.
                            if (historyList.isEmpty()) {
                                binding.layoutEmpty.visibility = View.VISIBLE
                                binding.rvMyPoint.visibility = View.GONE
                            }
                        }
                    }
                })
    }
}
