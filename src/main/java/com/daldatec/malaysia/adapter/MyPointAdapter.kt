/*
 * Lists bonus point history records with one extra footer row that reports load-more state. The
 * footer always sits at index dataList.size, so getItemCount is one more than the data size,
 * getItemViewType picks the footer for the last position, and getRealLastPosition returns that
 * same index. updateList appends a page, stores the hasMore flag and rebinds everything, and the
 * footer bind reads hasMore to show "Load more..." or "No more". After "No more" the footer hides
 * itself after a delay and sets fadeTips, which callers read through isFadeTips.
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.record.bonus.history.BonusHistoryInfo
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.Tools

class MyPointAdapter(private var dataList: MutableList<BonusHistoryInfo>, private val mContext: Context, private var hasMore: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private var normalType = 0
    private var footType = 1
    /**
     * Becomes true only once the delayed "No more" hide runs, and goes back to false whenever the
     * footer binds while more data is available.
     */
    private var fadeTips = false
    /**
     * Bound to the main looper, so the delayed footer hide runs on the UI thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    inner class NormalHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val points: TextView = itemView.findViewById(R.id.points)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvPoints: TextView = itemView.findViewById(R.id.tv_points)
        val tvType: TextView = itemView.findViewById(R.id.tv_type)
        val tvMall: TextView = itemView.findViewById(R.id.tv_mall)
        val tvShop: TextView = itemView.findViewById(R.id.tv_shop)
        val tvTransAmount: TextView = itemView.findViewById(R.id.tv_trans_amount)
    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tips: TextView = itemView.findViewById(R.id.tips)
        val pb: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var myViewHolder: RecyclerView.ViewHolder
        if (viewType == normalType) {
            // normal
            val normalView = LayoutInflater.from(parent.context).inflate(R.layout.item_my_point, parent, false)
            myViewHolder = NormalHolder(normalView)
        } else {
            // foot
            val footView = LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false)
            myViewHolder = FootHolder(footView)
        }
        return myViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder){
            // normal
            val itemData = dataList[position]
            // Thousands separators are removed before parsing, so "1,250" becomes 1250f, and a
            // value that is still not numeric makes toFloat throw NumberFormatException.
            val cost = itemData.bonus_count.replace(",", "")
            holder.points.text = CustomTools.getPointsUnitLowercase(cost.toFloat())
            // Reformats the timestamp from a year-first date with time into a day-first date with
            // no time.
            val localDate = Tools.dateFormat(itemData.transaction_datetime , "yyyy/MM/dd HH:mm:ss", "dd/MM/yyyy")
            holder.tvDate.text = localDate
            // Type 1 is shown as-is in the card title color, and any other type gets a leading
            // minus in the error color.
            if (itemData.bonus_type == 1) {
                holder.tvPoints.text = itemData.bonus_count
                holder.tvPoints.setTextColor(ContextCompat.getColor(mContext,R.color.card_title))
            } else {
                holder.tvPoints.text = "- ${itemData.bonus_count}"
                holder.tvPoints.setTextColor(ContextCompat.getColor(mContext,R.color.bg_et_error))
            }
            holder.tvType.text = itemData.transaction_type_name
            var brandStr = ""
            // look up the brand name in the cached brand list
            val pointsBrandHistoryCache = PoorPerformanceDataSave(mContext, "brand_list")
            // The cache is read again on every bind, and the first brand whose code equals
            // brand_id wins. No match, or a null name, leaves the mall text empty.
            val pointsBrandHistories = pointsBrandHistoryCache.getDataList("brand_list", BrandInfo::class.java)
            for (brandInfo in pointsBrandHistories){
                if (brandInfo.code == itemData.brand_id){
                    if (brandInfo.name != null){
                        brandStr = brandInfo.name!!
                    }
                    break
                }
            }
            holder.tvMall.text = brandStr
            holder.tvShop.text = itemData.store_name
            holder.tvTransAmount.text = itemData.cost
            
        } else {
            // foot
            val footHolder = holder as FootHolder
            // show tips text
            footHolder.tips.visibility = View.VISIBLE
            // show the progress circle
            footHolder.pb.visibility = View.VISIBLE
            // Fewer than 7 records hides the footer whatever hasMore is, so 5 records show neither
            // tips nor spinner.
            if (dataList.size < 7){
                // less than 7 records, don't show auto-loading tips
                footHolder.tips.visibility = View.GONE
                footHolder.pb.visibility = View.GONE
                return
            }
            // if there are more records needs to be loaded
            if (hasMore){
                // load more
                fadeTips = false
                if (dataList.size > 0){
                    footHolder.tips.text = "Load more..."
                }
            } else {
                // No more
                if (dataList.size > 0){
                    footHolder.tips.text = "No more"
                    // After 500 ms the "No more" footer hides itself and sets fadeTips; hasMore
                    // stays false for the next bind.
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
        // The +1 is the footer row, so with an empty list the footer is the only row.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) footType else normalType
    }

    fun getRealLastPosition(): Int {
        // Equals the footer's position, one past the last data row.
        return dataList.size
    }

    fun updateList(newData: List<BonusHistoryInfo>?, hasMore: Boolean) {
        if (newData != null){
            // A null page adds nothing, but hasMore is still updated and the list still rebinds.
            dataList.addAll(newData)
        }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    fun resetDatas() {
        // Swaps in a fresh empty list rather than clearing the one given to the constructor.
        dataList = mutableListOf()
    }
}
