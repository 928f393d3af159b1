/*
 * Shows a list of push notification records followed by one extra footer row used for paging. Rows
 * are bound from a mutable list that updateList extends, and the hasMore flag picks the footer
 * text. When no more data exists, the footer says so briefly and then hides itself on the main
 * thread, recording this in fadeTips for callers. Row clicks go to the listener given through
 * setListener, which must be called before any row is tapped.
 */
package com.daldatec.malaysia.adapter.notification

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.notification.OnNotificationDetailListener
import com.daldatec.malaysia.datamodel.notification.PushHistoryResult
import com.daldatec.malaysia.tools.Tools
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class MyNotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var dataList: MutableList<PushHistoryResult>
    private val activity: RxAppCompatActivity
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if a row is clicked before
     * setListener has run.
     */
    private lateinit var listener: OnNotificationDetailListener
    private var normalType = 0 //正常布局类型
    private var footType = 1 //底部翻页布局
    /**
     * True while further pages may exist; it picks the footer text and is replaced on each
     * updateList call.
     */
    private var hasMore: Boolean
    /**
     * Becomes true once the "No more" footer has hidden itself; isFadeTips exposes it, and a later
     * bind with hasMore true clears it.
     */
    private var fadeTips = false
    /**
     * Bound to the main looper so that the delayed footer hiding runs on the UI thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    constructor(dataList: MutableList<PushHistoryResult>, activity: RxAppCompatActivity, hasMore: Boolean) {
        this.dataList = dataList
        this.activity = activity
        this.hasMore = hasMore
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        if (viewType == normalType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_notification, parent, false)
            viewHolder = NormalHolder(view)
        } else {
            //其余类型都认为是底部翻页布局
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false)
            viewHolder = FootHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            var model = dataList.get(position)
            // The handler uses the position captured when this row was bound. The listener sees
            // the item still unread (so it is marked read on the server), then the item is marked
            // read locally and rebound to swap the icon.
            holder.itemView.setOnClickListener {
                listener.onItemClicked(model, position)
                dataList.get(position).isRead = true
                notifyItemChanged(position)
            }
            if (model.isRead) {
                holder.imgUnread.setImageResource(R.drawable.ic_read_1)
            } else {
                holder.imgUnread.setImageResource(R.drawable.ic_unread_1)
            }
            holder.tvTitle.text = model.title
            holder.tvContent.text = model.body
            // The stored push time is year-first and includes the clock time; it is shown as a
            // day-first date only, so the time of day is dropped.
            val sourceFormat = "yyyy/MM/dd HH:mm:ss"
            val destinationFormat = "dd/MM/yyyy"
            val convertedStr = Tools.dateFormat(model.push_datetime, sourceFormat, destinationFormat)
            holder.tvDate.text = convertedStr

        } else {
            var footHolder = holder as FootHolder
            // A recycled footer may have been hidden by an earlier bind or by the delayed
            // runnable, so both views are made visible again before the checks below.
            footHolder.tips.visibility = View.VISIBLE
            footHolder.pb.visibility = View.VISIBLE

            // With fewer than seven notifications the footer stays hidden; for example, 6 items
            // give 7 rows whose last row is empty.
            if (dataList.size < 7) {
                footHolder.tips.visibility = View.GONE
                footHolder.pb.visibility = View.GONE
                return
            }

            if (hasMore) {
                fadeTips = false
                if (dataList.size > 0) {
                    footHolder.tips.text = "Load more..."
                }
            } else {
                if (dataList.size > 0) {
                    footHolder.tips.text = "No more"
                    //limited the "No More" to display first then fade out
                    var runnable = Runnable {
                        footHolder.tips.visibility = View.GONE
                        footHolder.pb.visibility = View.GONE
                        fadeTips = true
                        hasMore = false
                    }
                    // The runnable holds the holder bound now, so that view is hidden after 500 ms
                    // even if it has been rebound in the meantime.
                    mHandler.postDelayed(runnable, 500)

                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One row more than the data, for the footer, so an empty list still has a single footer
        // row.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items itemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // notifications.
        return if (position == itemCount - 1) footType else normalType
    }


    /**
     * Equals the footer's adapter position, one past the last notification.
     */
    fun getRealLastPosition(): Int {
        return dataList.size
    }

    fun updateList(newData: List<PushHistoryResult>?, hasMore: Boolean) {
        if (newData != null) {
            // New items are appended rather than substituted, so each page grows the list; a null
            // page only updates hasMore.
            dataList.addAll(newData)
        }
        this.hasMore = hasMore
        // Rebinds every row, including the footer, so its text follows the new hasMore value.
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    fun resetDatas() {
        // Later updateList calls append to this new list, not to the one passed to the
        // constructor; the screen changes only at the next notify call.
        dataList = ArrayList()
    }

    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tv_date)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
        var imgUnread: ImageView = itemView.findViewById(R.id.img_unread)
    }

    inner class FootHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tips: TextView
        val pb: ProgressBar

        init {
            tips = view.findViewById(R.id.tips)
            pb = view.findViewById(R.id.progressBar)
        }
    }

    fun setListener(notificationDetailListener: OnNotificationDetailListener) {
        this.listener = notificationDetailListener
    }
}
