/*
 * Shows a paged list of public push announcements and opens a detail dialog when one is tapped.
 * initAdapter requests the first page through the injected PushViewModel. The first successful
 * response that arrives while dataList is empty replaces dataList and calls setPublicPushList,
 * which builds the adapter and scroll listener; later pages go to the adapter's updateList. The
 * offset, isHasMore and isPushPublicHistory fields carry paging state between calls, and the
 * scroll listener re-enters callPushPublicHistory after a delay. Tapping an unread item first
 * marks it read and shows the dialog only when that call succeeds.
 */
package com.daldatec.malaysia.fragment.notification

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.notification.AnnouncementsAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.notification.OnNotificationDetailListener
import com.daldatec.malaysia.databinding.FragmentAnnouncementsBinding
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.notification.PushHistoryModel
import com.daldatec.malaysia.datamodel.notification.PushHistoryResult
import com.daldatec.malaysia.dialog.NotificationDetailDialog
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.viewmodel.PushViewModel

class AnnouncementsFragment(private val pushViewModel: PushViewModel) : BaseFragment<FragmentAnnouncementsBinding>(), View.OnClickListener, OnNotificationDetailListener {

    private lateinit var announcementsAdapter: AnnouncementsAdapter
    /**
     * Written by onScrolled and read when scrolling goes idle to tell whether the list end is in
     * view.
     */
    private var lastVisibleItem: Int = 0
    private var dataList: MutableList<PushHistoryResult> = arrayListOf()

    /**
     * Passed as isMore on every request, so once a response has no next value, further calls only
     * reach the updateList(null, false) branch.
     */
    private var isHasMore = true
    /**
     * Page cursor sent with each request; it starts at 1 and is replaced by the response's next
     * value when present, otherwise incremented.
     */
    var offset = 1

    /**
     * Runs the delayed load-more posts on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * True from sending a request until its response arrives; the delayed loads check it so
     * overlapping requests are not started.
     */
    private var isPushPublicHistory = false

    override fun getContentView(): Int {
        return R.layout.fragment_announcements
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

        // Only this first load passes showLoading as true; scroll-triggered loads pass false.
        callPushPublicHistory(true, isHasMore)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed loads so none runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    fun callPushPublicHistory(showLoading: Boolean, isMore: Boolean) {
        // Without a network connection, only a toast is shown and no paging state changes.
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
        } else {
            if (isMore) {
                isPushPublicHistory = true
                pushViewModel.getPublicHistoryLiveData(User.getMemberToken(activity), offset, showLoading)
                    .observe(this, object : Observer<PushHistoryModel> {
                        override fun onChanged(result: PushHistoryModel) {
                            isPushPublicHistory = false
                            // A result code of 1 counts as success; any other code shows the
                            // server message instead.
                            if (result.rcrm.RC == 1) {
                                // Example: next = 3 sets offset to 3 and keeps paging; next = null
                                // with offset 3 gives offset 4 and isHasMore false.
                                if (result.next != null) {
                                    offset = result.next
                                    isHasMore = true
                                } else {
                                    offset += 1
                                    isHasMore = false
                                }

                                if (result.results != null) {
                                    // When dataList is empty, this result is treated as the first
                                    // page and the list view is set up from it.
                                    if (dataList.isEmpty()) {
                                        dataList = result.results.toMutableList()
                                        setPublicPushList()
                                    } else {
                                        val itemCount = result.results?.size
                                        // A later page with no items is passed to the adapter as
                                        // null with false.
                                        if (itemCount!! > 0) {
                                            announcementsAdapter.updateList(result.results, true)
                                        } else {
                                            announcementsAdapter.updateList(null, false)
                                        }
                                    }

                                }
                            } else {
                                CustomTools.showCustomDialog(activity, this@AnnouncementsFragment, result.rcrm.RM, "", false)
                                // The empty layout is shown on failure only when nothing has been
                                // loaded yet.
                                if (dataList.size == 0) {
                                    binding.layoutEmpty.visibility = View.VISIBLE
                                }
                            }
                        }
                    })
            } else {
                announcementsAdapter.updateList(null, false)
            }
        }
    }

    /**
     * Runs only while dataList is empty; the adapter's pages are added to dataList itself, so the
     * adapter and scroll listener are set up once.
     */
    fun setPublicPushList() {
        // The same layout manager is read by the scroll listener, so both must refer to this
        // instance.
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvAnnouncements.layoutManager = linearLayoutManager
        if (dataList.size == 0) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvAnnouncements.visibility = View.VISIBLE
        }

        announcementsAdapter = AnnouncementsAdapter(dataList, activity, isHasMore)
        announcementsAdapter.setListener(this)
        binding.rvAnnouncements.adapter = announcementsAdapter
        // Removes earlier listeners so that repeated setup does not stack several load triggers.
        binding.rvAnnouncements.clearOnScrollListeners()
        binding.rvAnnouncements.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When isFadeTips is false, a load fires once the last visible position is the
                    // final one, e.g. lastVisibleItem 10 with itemCount 11.
                    if (!announcementsAdapter.isFadeTips() && lastVisibleItem + 1 == announcementsAdapter.itemCount) {
                        mHandler.postDelayed({
                            // The flag is checked again when the post runs, because a request may
                            // have started during the 500 ms delay.
                            if (!isPushPublicHistory) callPushPublicHistory(false, isHasMore)
                        }, 500)//延时加载更多;
                    }

                    // When isFadeTips is true, the trigger is one position earlier, e.g.
                    // lastVisibleItem 9 with itemCount 11.
                    if (announcementsAdapter.isFadeTips() && lastVisibleItem + 2 == announcementsAdapter.itemCount) {
                        mHandler.postDelayed({
                            if (!isPushPublicHistory) callPushPublicHistory(false, isHasMore)
                        }, 500)//延时加载更多
                    }
                }
            }
        })
    }

    override fun onItemClicked(data: PushHistoryResult, pos: Int) {
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
        } else {
            val dialog = NotificationDetailDialog()
            // Unread items are marked read on the server first, and the dialog opens only after a
            // success code; otherwise the server message is shown.
            if (!data.isRead) {
                pushViewModel.getReadLiveData(
                    User.getMemberToken(activity), data.id.toString()
                ).observe(this, object : Observer<CommonModel> {
                    override fun onChanged(result: CommonModel) {
                        // Here the result code is compared with 1.0, as a Double.
                        if (result.rcrm.RC == 1.0) {
                            dialog.setPushHistoryData(data)
                            dialog.show(childFragmentManager, "notificationDetailDialog")
                        } else {
                            CustomTools.showCustomDialog(activity, this@AnnouncementsFragment, result.rcrm.RM, "", false)
                        }
                    }
                })
            } else {
                // Already-read items open directly, with no network call.
                dialog.setPushHistoryData(data)
                dialog.show(childFragmentManager, "notificationDetailDialog")
            }
        }
    }

    /**
     * The error dialogs call back here, and dismissing them triggers no further action.
     */
    override fun customDialogOk() {

    }

    override fun customDialogCancel() {

    }

}
