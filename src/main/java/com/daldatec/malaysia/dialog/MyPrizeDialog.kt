/*
 * Shows the signed-in member's prize history as a paged list inside a dialog fragment. Each start
 * checks the network, then asks GameViewModel for one page using the member token and offset. The
 * first successful page builds the adapter and scroll listener, and later pages are appended to
 * that adapter. When scrolling stops at the end of the list, the next page is queued after 500 ms,
 * and offset and isHasMore carry the paging state between these calls.
 */
package com.daldatec.malaysia.dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.MyPrizeAdapter
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogMyPrizeBinding
import com.daldatec.malaysia.datamodel.game.history.gift.Gift
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.GameViewModel

class MyPrizeDialog(private val gameViewModel: GameViewModel) :
    BaseDialogFragment<DialogMyPrizeBinding>(), View.OnClickListener {
    /**
     * Position of the last visible row. It is refreshed on every scroll and read when scrolling
     * stops to decide whether the end was reached.
     */
    private var lastVisibleItem: Int = 0
    private lateinit var myPrizeAdapter: MyPrizeAdapter
    /**
     * Holds only the first page received, because later pages go straight into the adapter. Its
     * emptiness is what marks that the list has not been built yet.
     */
    var dataList: List<Gift> = ArrayList()
    var isHasMore = true
    /**
     * False only while the startup check finds no network, and that is when customDialogOk and
     * customDialogCancel act.
     */
    private var isInitConnected = true
    /**
     * Page to ask for next, starting at 1. It is taken from the reply's next value, or moved on by
     * one after the last page.
     */
    var offset = 1
    private val mHandler = Handler(Looper.getMainLooper())
    override fun getContentView() = R.layout.dialog_my_prize
    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so each restart asks for the page at the
        // current offset.
        checkNetworkToInit()
    }

    override fun initView() {
        super.initView()
        // set status bar
        ViewUtil.setStatusView(activity, binding.statusBarView)
        // set title
        binding.toolBar.tvTitle.text = getString(R.string.my_prizes)
    }

    override fun init() {
        super.init()
        // set onclick
        EventHelper.click(this, binding.toolBar.imgLeft)
    }

    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(activity)) {
            // dialog
            CustomTools.showCustomDialog(
                activity,
                this,
                getString(R.string.network_error_title),
                getString(R.string.network_error_content), true
            )
            isInitConnected = false
        } else {
            isInitConnected = true
            // get my gift history
            callGiftHistory(true, isHasMore)
        }
    }

    override fun onDestroyView() {
        // A page load still waiting its 500 ms does not run once the dialog is closed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.img_left) {
            if (Tools.isFastClick("img_left")) return
            dismiss()
        }
    }

    fun callGiftHistory(showLoading: Boolean, isMore: Boolean) {
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
        } else {
            // Once isHasMore is false, no request is sent and the adapter is told there is nothing
            // more. This path relies on setGiftList having already created the adapter.
            if (!isMore) {
                myPrizeAdapter.updateList(null, false)
                return
            }
            // Bound to this dialog, so the observer goes when it closes. A reply is applied only
            // while offset is still the page it asked for, so a page asked for twice is added once.
            val requestOffset = offset
            gameViewModel.getGiftHistoryLiveData(
                User.getMemberToken(activity.baseContext),
                offset, showLoading
            ).observe(this, { result ->
                if (requestOffset != offset) return@observe
                if (result.rcrm.RC == 1) {
                    // For example, asking for offset 1 and getting next = 2 sets offset to 2. A
                    // null next ends paging but still moves offset on, so a late reply for the old
                    // page fails the check above.
                    if (result.next != null) {
                        isHasMore = true
                        offset = result.next
                    } else {
                        isHasMore = false
                        offset += 1
                    }
                    if (result.results.gift_list != null) {
                        // An empty dataList means no list exists yet, so this page creates it.
                        // Otherwise a non-empty page is appended, and an empty one tells the
                        // adapter nothing more is coming.
                        if (dataList.isEmpty()) {
                            dataList = result.results.gift_list
                            setGiftList()
                        } else {
                            val giftList = result.results.gift_list
                            if (giftList.isNotEmpty()) {
                                myPrizeAdapter.updateList(giftList, true)
                            } else {
                                myPrizeAdapter.updateList(null, false)
                            }
                        }
                    }
                } else {
                    // This error dialog also uses this fragment as its listener, but with
                    // isInitConnected true its buttons only close it.
                    CustomTools.showCustomDialog(
                        activity,
                        this,
                        result.rcrm.RM,
                        "",
                        false
                    )

                    if (dataList.isEmpty()) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.rvMyPrize.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    fun setGiftList() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvMyPrize.layoutManager = linearLayoutManager
        // Both views are hidden first so that exactly one of them ends up visible.
        binding.layoutEmpty.visibility = View.GONE
        binding.rvMyPrize.visibility = View.GONE
        if (dataList.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvMyPrize.visibility = View.VISIBLE
        }
        myPrizeAdapter =
            MyPrizeAdapter(dataList.toMutableList(), activity.baseContext, isHasMore)
        binding.rvMyPrize.adapter = myPrizeAdapter

        binding.rvMyPrize.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!myPrizeAdapter.isFadeTips()) {
                        // With 20 items, a last visible position of 19 gives 19 + 1 = 20, which
                        // queues the next page.
                        if (lastVisibleItem + 1 == myPrizeAdapter.itemCount) {
                            mHandler.postDelayed(
                                {
                                    callGiftHistory(
                                        false, isHasMore
                                    )
                                },
                                500
                            )
                        }
                    }
                    if (myPrizeAdapter.isFadeTips()) {
                        // When the adapter reports isFadeTips, the trigger moves one row earlier:
                        // with 20 items, position 18 gives 18 + 2 = 20.
                        if (lastVisibleItem + 2 == myPrizeAdapter.itemCount) {
                            mHandler.postDelayed(
                                {
                                    callGiftHistory(
                                        false, isHasMore
                                    )
                                },
                                500
                            )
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

    override fun customDialogOk() {
        if (!isInitConnected) {
            // Retries the startup check; if still offline, the same prompt is shown again.
            checkNetworkToInit()
        }
    }

    override fun customDialogCancel() {
        if (!isInitConnected) {
            // Closes the whole dialog when the offline prompt is cancelled.
            dismiss()
        }
    }
}
