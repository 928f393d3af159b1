/*
 * Shows notification history entries in a list that ends in a load-more footer. The caller
 * supplies the first page and whether more pages exist. updateList appends each later page and
 * updates that flag, and the footer, always at the last position, shows "Load more..." or "No
 * more" to match. Tapping an entry passes it and its position to the listener set by setListener,
 * then marks it read and redraws that row. isFadeTips and realLastPosition report the footer state
 * and the footer's position to callers.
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

class AnnouncementsAdapter(
    private var dataList: MutableList<PushHistoryResult>,
    private val activity: RxAppCompatActivity,
    private var hasMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids: 0 for an entry and 1 for the footer, chosen in getItemViewType by whether the
     * position is the last one.
     */
    private var normalType = 0x00000
    private var footType = 0x00001
    /**
     * Set false when more pages exist and true once the "No more" footer has hidden itself after
     * 500 ms; callers read it through isFadeTips.
     */
    private var fadeTips = false
    /**
     * The Handler is bound to the main looper, so the delayed footer hide runs on the UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * setListener must run before any entry is tapped; reading this lateinit field unset throws.
     */
    private lateinit var listener: OnNotificationDetailListener

    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tv_date)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
        var imgUnread: ImageView = itemView.findViewById(R.id.img_unread)
    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tips: TextView = itemView.findViewById(R.id.tips)
        val pb: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalType) {
            val normalView: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_announcements, parent, false)
            NormalHolder(normalView)
        } else {
            val footView: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_foot_view, parent, false)
            FootHolder(footView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            // Entries fill positions 0 to size - 1 and the footer comes after them, so the
            // position indexes dataList directly.
            val pushHistoryResult = dataList[position]

            holder.itemView.setOnClickListener {
                listener.onItemClicked(pushHistoryResult, position)

                // mark as read locally so the item is redrawn immediately
                dataList[position].isRead = true
                // Rebinds only the tapped row, which then takes the read icon.
                notifyItemChanged(position)
            }

            if (pushHistoryResult.isRead) {
                holder.imgUnread.setImageResource(R.drawable.ic_read_2)
            } else {
                holder.imgUnread.setImageResource(R.drawable.ic_unread_2)
            }

            holder.tvTitle.text = pushHistoryResult.title
            holder.tvContent.text = pushHistoryResult.body

            //push_datetime yyyy/MM/dd HH:mm:ss to dd/MM/yyyy
            holder.tvDate.text = Tools.dateFormat(pushHistoryResult.push_datetime, "yyyy/MM/dd HH:mm:ss", "dd/MM/yyyy")

        } else {
            (holder as FootHolder).tips.visibility = View.VISIBLE

            // Both footer views are made visible at the start of every bind, because a recycled
            // footer may have been hidden by an earlier bind or by the delayed hide.
            holder.pb.visibility = View.VISIBLE
            // With 6 entries the footer row is still counted, but it shows neither text nor a
            // spinner.
            if (dataList.size < 7) { // 少于7条数据 不显示footview
                holder.tips.visibility = View.GONE
                holder.pb.visibility = View.GONE
                return
            }

            when {
                hasMore -> {
                    fadeTips = false
                    if (dataList.size > 0) {
                        holder.tips.text = "Load more..."
                    }
                }
                // At the end, "No more" shows for 500 ms, then the footer hides and fadeTips turns
                // true; hasMore stays false, so the next footer bind shows "No more" again.
                dataList.size > 0 -> {
                    holder.tips.text = "No more"
                    mHandler.postDelayed({
                        holder.tips.visibility = View.GONE
                        holder.pb.visibility = View.GONE
                        fadeTips = true
                        hasMore = false
                    }, 500)
                }
            }
        }
    }

    /**
     * The extra slot is the footer: with 10 entries the count is 11, and position 10 is the
     * footer.
     */
    override fun getItemCount(): Int = dataList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            footType
        } else normalType
    }

    /**
     * Equals the footer's position, because entries occupy 0 to size - 1.
     */
    val realLastPosition: Int
        get() = dataList.size

    /**
     * A null page changes only hasMore. Otherwise the page is appended after the existing entries,
     * and then every row is rebound.
     */
    fun updateList(newData: List<PushHistoryResult>?, hasMore: Boolean) {
        if (newData != null) {
            dataList.addAll(newData)
        }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    /**
     * Swaps in a new empty list; the next updateList appends to it and redraws.
     */
    fun resetDatas() {
        dataList = ArrayList<PushHistoryResult>()
    }

    fun setListener(notificationDetailListener: OnNotificationDetailListener) {
        listener = notificationDetailListener
    }
}
