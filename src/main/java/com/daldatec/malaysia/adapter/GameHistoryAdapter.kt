/*
 * Shows a paged list of game records with one extra footer row at the end that reports the loading
 * state. getItemCount adds one row to the list size, and getItemViewType marks the last position
 * as the footer, so onCreateViewHolder and onBindViewHolder both split on that type. Callers
 * append pages through updateList, which also sets hasMore. The footer reads hasMore to choose
 * between "Load more..." and "No more", and isFadeTips reports whether the footer has been hidden
 * after the last page.
 */
package com.daldatec.malaysia.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.game.history.temp.Temp
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools

@SuppressLint("NotifyDataSetChanged")
class GameHistoryAdapter(
    private var dataList: MutableList<Temp>,
    private val mContext: Context,
    private var hasMore: Boolean,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * These are the values getItemViewType returns; onCreateViewHolder treats any type other than
     * normalType as the footer.
     */
    private var normalType = 0 // 第一种ViewType，正常的item
    private var footType = 1 // 第二种ViewType，底部的提示View
    /**
     * Only the delayed footer hide sets this to true, and a footer bind that sees hasMore clears
     * it again.
     */
    private var fadeTips = false
    /**
     * Bound to the main looper, so the delayed footer callback changes views on the UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == normalType) {
            return NormalHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game_record, parent, false))
        } else {
            return FootHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is NormalHolder) {

            val item = dataList[position]
            // The server timestamp carries a 'T' between date and time, and only the pattern is
            // changed here, not the value.
            val date = Tools.dateFormat(item.AddDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss")
            holder.tvTime.text = date

            holder.tvGameName.text = item.actName
            // Commas are stripped before parsing, so "1,200" becomes 1200f; text that is still not
            // a number throws NumberFormatException. tvTitle1 shows the raw value with a minus
            // sign, while tvTitle2 shows the unit-formatted value.
            val usePoints = CustomTools.getPointsUnit(item.use_point.toString().replace(",", "").toFloat())
            holder.tvTitle1.text = "-${item.use_point}"
            holder.tvTitle1.setTextColor(ContextCompat.getColor(mContext, R.color.bg_et_error))
            holder.tvTitle2.text = String.format(mContext.getString(R.string.daldatec_points), usePoints)
        } else {
            holder as FootHolder
            // Both views are made visible first because footer holders are recycled and may still
            // be hidden from an earlier bind.
            holder.tips.visibility = View.VISIBLE
            holder.pb.visibility = View.VISIBLE


            // Short lists get no footer at all: with 5 records the count is 6, and the footer at
            // position 5 stays hidden whatever hasMore is.
            if (dataList.size < 7) {
                holder.tips.visibility = View.GONE
                holder.pb.visibility = View.GONE
                return
            }

            if (hasMore) {
                fadeTips = false
                if (dataList.size > 0) {
                    holder.tips.text = "Load more..."
                }
            } else {
                if (dataList.size > 0) {
                    holder.tips.text = "No more"
                    // After 500 ms this hides the footer and sets fadeTips for isFadeTips().
                    // hasMore stays false, so a later bind shows "No more" again.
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
     * 这里加一的原因是需要一个FootView
     */
    override fun getItemCount(): Int {
        return dataList.size + 1
    }


    /**
     * 如果查过了RecyclerView的长度，那占位的这个View就是FootView
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            footType
        } else {
            normalType
        }
    }

    fun getRealLastPosition(): Int {
        // This equals the footer's position, the index just after the last record.
        return dataList.size
    }

    fun updateList(newData: List<Temp>?, hasMore: Boolean) {
        // A null newData appends nothing, but hasMore is still updated and every row is rebound.
        newData?.let { dataList.addAll(it) }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    fun resetDatas() {
        // No notify call is made here, so the RecyclerView keeps its old rows until the next
        // updateList refreshes it.
        dataList = ArrayList()
    }

    inner class NormalHolder(itemView: View) : ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvGameName: TextView = itemView.findViewById(R.id.tv_game_name)
        val tvTitle1: TextView = itemView.findViewById(R.id.tv_title1)
        val tvTitle2: TextView = itemView.findViewById(R.id.tv_title2)
    }

    inner class FootHolder(itemView: View) : ViewHolder(itemView) {
        val tips: TextView = itemView.findViewById(R.id.tips)
        val pb: ProgressBar = itemView.findViewById(R.id.progressBar)
    }
}
