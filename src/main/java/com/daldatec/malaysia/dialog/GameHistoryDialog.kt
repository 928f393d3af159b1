/*
 * Shows the member's game history as a paged list in a dialog, with the data fetched through the
 * given GameViewModel. Each start checks the network: without it a custom dialog offers retry or
 * close, and with it callTempHistory asks for the page at offset. While dataList is empty, a reply
 * builds the list view and its adapter in setTempList; later replies append to that adapter. The
 * scroll listener and the reply handler share offset, isHasMore and lastVisibleItem, and reaching
 * the end of the list posts the next page request after 500 ms.
 */
package com.daldatec.malaysia.dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.GameHistoryAdapter
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogGameHistoryBinding
import com.daldatec.malaysia.datamodel.game.history.temp.Temp
import com.daldatec.malaysia.datamodel.game.history.temp.TempModel
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.User
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.GameViewModel

class GameHistoryDialog(private val gameViewModel: GameViewModel) :
    BaseDialogFragment<DialogGameHistoryBinding>(), View.OnClickListener {

    private lateinit var gameHistoryAdapter: GameHistoryAdapter
    /**
     * Position of the last visible row, refreshed on every scroll and compared with the adapter's
     * item count when scrolling stops.
     */
    private var lastVisibleItem = 0
    var dataList: List<Temp> = arrayListOf()
    var isHasMore = true
    /**
     * Page sent with the next request, starting at 1; a successful reply replaces it with its next
     * value or adds one.
     */
    var offset = 1
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * False only after the start-up network check failed; it makes the custom dialog's OK retry
     * that check and Cancel close this dialog, while dialogs shown at other times do nothing on
     * either button.
     */
    private var isInitConnected = true

    override fun getContentView() = R.layout.dialog_game_history


    override fun initView() {
        super.initView()
        ViewUtil.setStatusView(activity, binding.statusBarView)
        binding.toolBar.tvTitle.text = getString(R.string.game_history)
    }

    override fun init() {
        super.init()
        EventHelper.click(this, binding.toolBar.imgLeft)
    }

    fun checkNetworkToInit() {
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomDialog(activity, this, getString(R.string.network_error_title), getString(R.string.network_error_content), true)
            isInitConnected = false
        } else {
            isInitConnected = true
            callTempHistory(true, isHasMore)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the page at the current offset is requested again each time,
        // with the loading view.
        checkNetworkToInit()
    }

    override fun onDestroyView() {
        // A page load still waiting its 500 ms does not run once the dialog is closed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) return
                dismiss()
            }
        }
    }

    /**
     * Needs gameHistoryAdapter already built by setTempList whenever isMore is false or a later
     * page arrives.
     */
    fun callTempHistory(showLoading: Boolean, isMore: Boolean) {
        if (!Tools.isConnectedToNetwork(activity)) {
            CustomTools.showCustomToast(activity, getString(R.string.no_network), Gravity.BOTTOM)
            return
        }
        // With no more pages nothing is requested; the adapter gets a null list and false instead.
        if (!isMore) {
            gameHistoryAdapter.updateList(null, false)
            return
        }

        // The observer is bound to this dialog's lifecycle, so it goes when the dialog closes. A
        // reply is applied only while offset is still the page it asked for, so a page asked for
        // twice before its reply is added once.
        val requestOffset = offset
        gameViewModel.getTempHistoryLiveData(token = User.getMemberToken(activity.baseContext), offset = offset, showLoading = showLoading).observe(this, object : Observer<TempModel> {
            override fun onChanged(result: TempModel) {
                if (requestOffset != offset) return

                if (result.rcrm.RC == 1){
                    // Example: a request at offset 1 that gets next 2 sets offset to 2 with more
                    // to load; a null next at offset 2 leaves offset 3 and isHasMore false, so
                    // later scroll loads only update the adapter.
                    if (result.next != null) {
                        offset = result.next
                        isHasMore = true
                    } else {
                        offset += 1
                        isHasMore = false
                    }

                    if (result.results.temp_list != null) {
                        // dataList holds only the list the view was built from; later pages go
                        // into the adapter's own copy.
                        if (dataList.isEmpty()) {
                            dataList = result.results.temp_list
                            setTempList()
                        } else {
                            val list = result.results.temp_list
                            if (list.size > 0) {
                                gameHistoryAdapter.updateList(list, true)
                            } else {
                                gameHistoryAdapter.updateList(null, false)
                            }
                        }
                    }

                }else{
                    // isInitConnected is true here, so this dialog's buttons only close it.
                    CustomTools.showCustomDialog(activity, this@GameHistoryDialog, result.rcrm.RM, "", false)


                    if (dataList.isEmpty()) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.rvGameHistory.visibility = View.VISIBLE
                    }

                }
            }
        })
    }

    /**
     * Resets both views, shows the empty layout or the list, builds the adapter from a mutable
     * copy of dataList and adds the listener that loads further pages.
     */
    fun setTempList() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvGameHistory.layoutManager = linearLayoutManager

        binding.layoutEmpty.visibility = View.GONE
        binding.rvGameHistory.visibility = View.GONE
        if (dataList.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding.rvGameHistory.visibility = View.VISIBLE
        }

        gameHistoryAdapter = GameHistoryAdapter(dataList.toMutableList(), activity.baseContext, isHasMore)

        binding.rvGameHistory.adapter = gameHistoryAdapter

        // Load the next page once scrolling stops at the end of the list
        binding.rvGameHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Without fade tips the end is the last item; with them it is the second to
                    // last, so with 21 items a stop at position 19 loads more. isHasMore is read
                    // when the delayed call runs, not when it is posted.
                    if (!gameHistoryAdapter.isFadeTips() && lastVisibleItem + 1 == gameHistoryAdapter.itemCount) {
                        mHandler.postDelayed({
                            callTempHistory(false, isHasMore)
                        }, 500)
                    }
                    if (gameHistoryAdapter.isFadeTips() && lastVisibleItem + 2 == gameHistoryAdapter.itemCount) {
                        mHandler.postDelayed({
                            callTempHistory(false, isHasMore)
                        }, 500)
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
            checkNetworkToInit()
        }
    }

    override fun customDialogCancel() {
        if (!isInitConnected) {
            dismiss()
        }
    }


}
