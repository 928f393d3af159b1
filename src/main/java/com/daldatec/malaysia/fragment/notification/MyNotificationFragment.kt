/*
 * Shows the member's push notification history as a paged list and opens a detail dialog when an
 * entry is tapped. initAdapter requests the first page through PushViewModel. The first successful
 * result with a non-null list builds the RecyclerView, adapter and scroll listener, and later
 * pages go straight to the adapter. offset, isHasMore and isPushMemberHistory are shared between
 * the response callback and the scroll listener: the callback moves offset forward and sets
 * isHasMore, and the listener asks for another page only while no request is in flight. Tapping an
 * unread entry first marks it read on the server.
 */
package com.daldatec.malaysia.fragment.notification

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.notification.MyNotificationAdapter
import com.daldatec.malaysia.base.BaseFragment
import com.daldatec.malaysia.callback.notification.OnNotificationDetailListener
import com.daldatec.malaysia.databinding.FragmentMyNotificationBinding
import com.daldatec.malaysia.datamodel.notification.PushHistoryResult
import com.daldatec.malaysia.dialog.NotificationDetailDialog
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.viewmodel.PushViewModel

class MyNotificationFragment(private val pushViewModel: PushViewModel):BaseFragment<FragmentMyNotificationBinding>(), View.OnClickListener,OnNotificationDetailListener {

    /**
     * Updated on every scroll by onScrolled and read when scrolling stops, to tell whether the end
     * of the list has been reached.
     */
    private var lastVisibleItem:Int = 0
    private lateinit var myNotificationAdapter: MyNotificationAdapter
    private var dataList: MutableList<PushHistoryResult> = mutableListOf()
    private var isHasMore = true
    /**
     * Page value sent with each request, starting at 1; it is replaced by the server's next value,
     * or incremented by one when next is null.
     */
    var offset = 1

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * True from the moment a page request is sent until its response arrives; the delayed scroll
     * loads check it so that a second request is not started.
     */
    private var isPushMemberHistory = false

    override fun initView() {
        super.initView()
        EventHelper.click(this)
    }

    override fun init() {
        super.init()
    }

    override fun initAdapter() {
        super.initAdapter()

        // isHasMore is still true here, so this always takes the request path once the network
        // check passes.
        callPushMemberHistory(true, isHasMore)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed page load so it cannot call callPushMemberHistory after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }

    fun callPushMemberHistory(showLoading: Boolean,isMore:Boolean) {
        if(!Tools.isConnectedToNetwork(activity)){
            val detectNetwork = getString(R.string.no_network)
            CustomTools.showCustomToast(activity,detectNetwork,Gravity.BOTTOM)
            return
        }

        // With no further pages, no request is made and the adapter is told to add nothing and
        // that no more data follows.
        if(!isMore){
            myNotificationAdapter.updateList(null,false)
            return
        }

        isPushMemberHistory = true
        pushViewModel.getMemberPushLiveData(
            User.getMemberToken(activity), offset,
            showLoading
        ).observe(this) { responseResult ->
            isPushMemberHistory = false
            if (responseResult.rcrm.RC == 1) {
                // Example: next = 3 sets offset to 3 and keeps isHasMore true; next = null with
                // offset 2 gives offset 3 and isHasMore false, so the next scroll-triggered call
                // takes the isMore = false branch.
                if (responseResult.next != null) {
                    offset = responseResult.next!!
                    isHasMore = true
                } else {
                    offset += 1
                    isHasMore = false

                }

                if (responseResult.results != null) {
                    // An empty dataList means the list is not built yet, so the adapter and scroll
                    // listener are created; later pages go to the adapter, which adds them to
                    // dataList itself.
                    if (dataList.isEmpty()) {
                        dataList = responseResult.results!!.toMutableList()
                        setMemberPushList()
                    } else {
                        // An empty later page is treated as the end of the list.
                        if (responseResult.results!!.isNotEmpty()) {
                            myNotificationAdapter.updateList(responseResult.results, true)
                        } else {
                            myNotificationAdapter.updateList(null, false)
                        }
                    }
                }
            } else {

                CustomTools.showCustomDialog(
                    activity,
                    this,
                    responseResult.rcrm.RM,
                    "",
                    false
                )

                // On a server error, the empty view appears only when nothing has been loaded yet,
                // and rows already shown stay visible.
                if (dataList.size == 0) {
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Creates the adapter over dataList together with the current isHasMore, registers this
     * fragment as its item listener, and shows either the empty view or the list.
     */
    fun setMemberPushList() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvMyNotification.layoutManager = linearLayoutManager

        if (dataList.size == 0) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvMyNotification.visibility = View.VISIBLE
        }

        myNotificationAdapter = MyNotificationAdapter(dataList, activity, isHasMore)
        myNotificationAdapter.setListener(this)
        binding.rvMyNotification.adapter = myNotificationAdapter
        // Clearing first keeps repeated calls from stacking listeners, each of which would trigger
        // its own page load.
        binding.rvMyNotification.clearOnScrollListeners()
        binding.rvMyNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滑动滚动到第几个位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {


                    // 没有fade tips 时
                    // itemposition是从0开始的，而itemcount的个数是从1开始的
                    // 所以要拿 lastVisibleItem + 1，来寻找 item position
                    if (!myNotificationAdapter.isFadeTips()) {

                        // Example: 20 data rows give itemCount 20, and last visible position 19
                        // matches because 19 + 1 = 20. With a fade tip, itemCount is 21 and the
                        // same row matches because 19 + 2 = 21.
                        if (lastVisibleItem + 1 == myNotificationAdapter.itemCount) {
                            // The in-flight check runs when the task fires 500 ms later, not when
                            // it is posted.
                            mHandler.postDelayed({
                                if (!isPushMemberHistory) callPushMemberHistory(false, isHasMore)
                            }, 500)
                        }
                    }

                    // 有fade tips 时，最后一个 item 是 fade tips
                    if (myNotificationAdapter.isFadeTips()) {
                        if (lastVisibleItem + 2 == myNotificationAdapter.itemCount) {
                            mHandler.postDelayed({
                                if (!isPushMemberHistory) callPushMemberHistory(false, isHasMore)
                            }, 500)

                        }
                    }

                }
            }

            // 滑动时，可见区域的item位置
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

            }
        })
    }

    override fun customDialogCancel() {

    }

    override fun customDialogOk() {

    }

    override fun getContentView(): Int {
        return R.layout.fragment_my_notification
    }

    override fun onItemClicked(data: PushHistoryResult, pos: Int) {
        if(!Tools.isConnectedToNetwork(activity)){
            val detectNetwork = getString(R.string.no_network)
            CustomTools.showCustomToast(activity,detectNetwork,Gravity.BOTTOM)
            return
        }

        // A new dialog is built for each tap and shown on the child fragment manager under a fixed
        // tag.
        val notificationDetailDialog = NotificationDetailDialog()

        // An unread entry is shown only after the read request returns RC 1.0; otherwise the
        // server message is shown instead. An entry that is already read opens at once.
        if (!data.isRead) {
            pushViewModel.getReadLiveData(
                User.getMemberToken(activity), data.id.toString()
            ).observe(this) { responseResult ->
                if (responseResult.rcrm.RC == 1.0) {
                    notificationDetailDialog.setPushHistoryData(data)
                    notificationDetailDialog.show(
                        this.childFragmentManager, "notificationDetailDialog"
                    )
                } else {
                    CustomTools.showCustomDialog(
                        activity, this, responseResult.rcrm.RM, "", false
                    )
                }
            }
        } else {
            notificationDetailDialog.setPushHistoryData(data)
            notificationDetailDialog.show(
                this.childFragmentManager, "notificationDetailDialog"
            )
        }
    }

}
