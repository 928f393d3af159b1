/*
 * Shows a paged list of Gift records in a RecyclerView, with one extra footer row after the last
 * record. getItemCount adds one to the record count, getItemViewType marks the last position as
 * the footer, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a record
 * row or sets the footer text. Callers append each page through updateList, which also sets
 * hasMore and redraws every row. The footer text depends on hasMore and the list size, and
 * fadeTips, read through isFadeTips, becomes true 500 ms after the footer shows "No more".
 */
package com.daldatec.malaysia.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.game.history.gift.Gift
import com.daldatec.malaysia.tools.Tools

class MyPrizeAdapter(var dataList:MutableList<Gift>, val mContext: Context
                     , var hasMore: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on to pick a
     * layout.
     */
    private var normalType = 0
    private var footType = 1
    private var fadeTips = false
    /**
     * Bound to the main looper, so the delayed footer hiding runs on the UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalType) {
            NormalHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game_record, parent, false))
        } else {
            FootHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            holder.apply {
                val data = dataList[position]
                // Turns the year-first timestamp with a 'T' separator into a day/month/year
                // display with time.
                val time = Tools.dateFormat(data.AddDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss")
                tvTime.text = time
                tvGameName.text = data.actName
                // The first title is always hidden in this list, and only the second title shows
                // jpName.
                tvTitle1.visibility = View.GONE
                tvTitle2.text = data.jpName

            }
        } else {
            val footHolder = holder as FootHolder
            footHolder.tips.visibility = View.VISIBLE
            footHolder.pb.visibility = View.VISIBLE
            //小于7条数据时，隐藏提示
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
                    // After 500 ms the footer hides; hasMore stays false, so a later bind shows
                    // "No more" again.
                    mHandler.postDelayed({
                        footHolder.tips.visibility = View.GONE
                        footHolder.pb.visibility = View.GONE
                        fadeTips = true
                        hasMore = false
                    }, 500)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: 10 gifts give 11 rows, with records at positions 0 to 9 and the footer at 10.
        // An empty list still gives one footer row.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            footType
        } else {
            normalType
        }
    }

    fun getRealLastPosition(): Int {
        // Equals the footer's position, because records fill positions 0 to size - 1.
        return dataList.size
    }

    //添加数据并刷新adapter
    fun updateList(newDatas: List<Gift>?, hasMore: Boolean) {
        // A null page leaves the list unchanged, but hasMore is still updated and the list
        // redrawn.
        newDatas?.run {
            dataList.addAll(newDatas)
        }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    fun resetDatas() {
        // Swaps in a new empty list without notifying, so the view changes only at the next
        // notify, such as updateList.
        dataList = ArrayList()
    }

    /**
     * Caches the record row's text views once per inflated view.
     */
    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvTitle1 = itemView.findViewById<TextView>(R.id.tv_title1)
        val tvTitle2 = itemView.findViewById<TextView>(R.id.tv_title2)
        val tvGameName = itemView.findViewById<TextView>(R.id.tv_game_name)

    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tips = itemView.findViewById<TextView>(R.id.tips)
        val pb = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }
}
