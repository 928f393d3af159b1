/*
 * Shows a paged list of transaction records in a RecyclerView, with one extra footer row after the
 * last record. Each record row shows a date, an amount coloured by its sign, a receipt number, a
 * shop, and a mall name looked up by brand_id in a brand list saved under "brand_list".
 * getItemCount adds one to the record count, getItemViewType marks the last position as the
 * footer, and onCreateViewHolder inflates the layout for that type. Callers append each page
 * through updateList, which sets hasMore and redraws every row, and the footer text then follows
 * hasMore and the list size. fadeTips, read through isFadeTips, becomes true 500 ms after the
 * footer shows "No more".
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
import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.record.cost.TransactionHistoryInfo
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.Tools

class MyTransactionAdapter(var dataList:MutableList<TransactionHistoryInfo>,
                           val mContext:Context,var hasMore:Boolean)
    :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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
            NormalHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_my_transaction, parent, false)
            )
        } else {
            FootHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false))
        }
    }


    /**
     * Suppresses the lint warning for text set from values, such as the footer's literal strings.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            holder.apply {
                val data = dataList[position]
                // Reads detail entries at indices 0, 1 and 2, so each record needs at least three.
                // Entry 1 holds a year/month/day timestamp with time, shown here as day/month/year
                // only.
                val time = Tools.dateFormat(data.detail[1].message,"yyyy/MM/dd HH:mm:ss","dd/MM/yyyy")
                tvDate.text = time
                tvMyr.text = data.cost
                // A minus sign marks the amount red. For example, "-12.50" gives unsignedCost
                // "12.50" and uses bg_et_error, while "12.50" uses blue_main_bg. Every '-' is
                // stripped from unsignedCost, so the colour rests on the minus sign, and the rest
                // must parse as a float or toFloat throws.
                val unsignedCost = if(data.cost.contains("-")){
                    data.cost.replace("-","")
                }else {
                    data.cost
                }
                if(unsignedCost.toFloat() < 0 || data.cost.contains("-")){
                    tvMyr.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.bg_et_error
                        )
                    )
                }else {
                    tvMyr.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.blue_main_bg
                        )
                    )
                }
                // Entry 0 holds the receipt number and entry 2 the shop.
                tvReceiptNo.text = data.detail[0].message

                // Loads the whole saved brand list again for every row bound, then scans it in
                // order.
                val poorDataSave = PoorPerformanceDataSave(mContext, "brand_list")
                val brandList:List<BrandInfo> = poorDataSave.getDataList(
                    "brand_list",
                    BrandInfo::class.java)

                // Stays empty when no brand code matches brand_id. The first match wins, and a
                // null name also gives an empty string.
                var brandName:String? = ""
                for (brand in brandList){
                    if(brand.code == data.brand_id){
                        brandName = if (brand.name != null){
                            brand.name
                        }else{
                            ""
                        }
                        break
                    }
                }
                tvMall.text = brandName
                tvShop.text = data.detail[2].message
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
                    // After 500 ms the footer hides and fadeTips becomes true; hasMore stays false,
                    // so a redraw shows "No more" again, not "Load more...".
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
        // Example: 10 records give 11 rows, with records at positions 0 to 9 and the footer at 10.
        // An empty list still gives one footer row, hidden by the under-7 rule.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1)
            footType
        else normalType

    }

    fun getRealLastPosition(): Int {
        // Equals the footer's position, because records fill positions 0 to size - 1.
        return dataList.size
    }

    //添加数据并刷新adapter
    fun updateList(newDatas: List<TransactionHistoryInfo>?, hasMore: Boolean) {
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
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        val tvMyr = itemView.findViewById<TextView>(R.id.tv_myr)
        val tvReceiptNo = itemView.findViewById<TextView>(R.id.tv_receipt_no)
        val tvMall = itemView.findViewById<TextView>(R.id.tv_mall)
        val tvShop = itemView.findViewById<TextView>(R.id.tv_shop)
    }

    /**
     * Holds the footer's tip text and progress bar, which onBindViewHolder shows or hides
     * together.
     */
    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tips = itemView.findViewById<TextView>(R.id.tips)
        val pb = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }
}
