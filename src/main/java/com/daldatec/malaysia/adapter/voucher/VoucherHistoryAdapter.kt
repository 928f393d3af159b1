/*
 * Shows a list of past vouchers followed by one footer row, and opens a detail screen when a
 * voucher is tapped. getItemCount adds one row to the data size, and getItemViewType marks the
 * last position as the footer, so data rows sit at positions 0 to dataList.size - 1. updateList
 * appends a page and records whether more pages exist. The footer reads that flag and the list
 * size to show a loading hint, a "No more" hint that hides itself after a delay, or nothing.
 * isFadeTips lets callers see whether that delayed hide has run.
 */
package com.daldatec.malaysia.adapter.voucher

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.VoucherDetailActivity
import com.daldatec.malaysia.datamodel.member.coupon.history.MyCouponHistory
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * hasMore comes from the caller and is replaced on each updateList call; it decides which footer
 * hint is shown.
 */
class VoucherHistoryAdapter(var dataList: MutableList<MyCouponHistory>,
                            private val activity: RxAppCompatActivity,
                            private var hasMore: Boolean):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by the delayed footer hide and cleared while more pages are expected; read through
     * isFadeTips.
     */
    private var fadeTips: Boolean = false
    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder to pick the
     * holder.
     */
    private var normalType = 0
    private var footType = 1
    /**
     * Bound to the main looper so the delayed footer change runs on the UI thread.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalType) {
            NormalHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_voucher, parent, false))
        } else {
            FootHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {

            // Every status view is hidden first because holders are recycled, and a reused row
            // could otherwise keep the badges of an earlier voucher; tvPopular and tvComingSoon
            // stay hidden in this adapter.
            holder.imgVoucherCover.visibility = View.GONE
            holder.tvPopular.visibility = View.GONE
            holder.tvUsed.visibility = View.GONE
            holder.tvComingSoon.visibility = View.GONE
            holder.tvOverDue.visibility = View.GONE

            val history = dataList[position]
            CustomTools.showImage(activity.baseContext, history.feature_image_small.url,
                holder.imgVoucher, R.mipmap.default_banner)

            holder.tvVoucherName.text = history.title
            // Reformats redeem_end_date from a year/month/day pattern to day/month/year before it
            // is placed into the expiry text.
            val endDate = Tools.dateFormat(history.redeem_end_date, "yyyy/MM/dd", "dd/MM/yyyy")

            holder.tvVoucherDue.text = String.format(activity.baseContext.getString(R.string.expiry_date), endDate)
            holder.tvVoucherDue.setTextColor(ContextCompat.getColor(activity.baseContext, R.color.tab_text_nomal))
            holder.tvSummary.text = history.description

            // State 3 shows the overdue badge, and any other state, unknown values included, shows
            // the used badge; the cover image is shown in both cases.
            if (history.coupon_states == 3) {
                holder.imgVoucherCover.visibility = View.VISIBLE
                holder.tvOverDue.visibility = View.VISIBLE
            } else {
                holder.imgVoucherCover.visibility = View.VISIBLE
                holder.tvUsed.visibility = View.VISIBLE
            }

            // The listener captures the voucher bound at this position, and each rebind replaces
            // it.
            holder.itemView.setOnClickListener {
                val mIntent = Intent(activity, VoucherDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("voucher_type", "history")
                bundle.putString("voucher_start_date", history.redeem_start_date)
                bundle.putString("voucher_end_date", history.redeem_end_date)
                bundle.putString("voucher_title", history.title)
                bundle.putString("voucher_image", history.feature_detail_image.url)
                bundle.putString("voucher_content", history.content)
                bundle.putString("voucher_id", history.id)
                // History entries always pass a spend_points of "0" and a redeem_type of 0,
                // alongside voucher_type "history".
                bundle.putString("spend_points", "0")
                bundle.putInt("redeem_type", 0)
                bundle.putInt("coupon_states", history.coupon_states)
                bundle.putString("description", history.description)
                mIntent.putExtras(bundle)

                activity.startActivity(mIntent)
                activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
            }
        } else {
            // There are only two view types, so any holder that is not a NormalHolder is the
            // footer.
            holder as FootHolder
            holder.tips.visibility = View.VISIBLE
            holder.pb.visibility = View.VISIBLE

            // Branches are checked in order, so fewer than 7 items hides the footer whatever
            // hasMore says; for example, 5 items with hasMore true shows nothing. With 7 or more
            // items, hasMore true shows "Load more..." and false shows "No more".
            when {
                dataList.size < 7 -> {
                    holder.tips.visibility = View.GONE
                    holder.pb.visibility = View.GONE
                }
                hasMore -> {
                    fadeTips = false
                    if (dataList.size > 0) {
                        holder.tips.text = "Load more..."
                    }
                }
                dataList.size > 0 -> {
                    holder.tips.text = "No more"
                    // After 500 ms on the main looper, hides the footer and sets fadeTips so
                    // isFadeTips() reports true; hasMore stays false.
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

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still reports a count of 1.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 10 items the count is 11 and position 10 is the footer.
        return if (position == itemCount - 1) footType else normalType
    }

    /**
     * Equals the footer's position, because data rows fill positions 0 to size - 1.
     */
    fun getRealLastPosition(): Int {
        return dataList.size
    }

    /**
     * Items are appended, not replaced; a null page leaves the list as is but still updates
     * hasMore and redraws every row, including the footer.
     */
    fun updateList(newData: List<MyCouponHistory>?, hasMore: Boolean) {
        if (newData != null) {
            dataList.addAll(newData)
        }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    fun resetDatas() {
        // Swaps in a new empty list without notifying, so rows change on the next notify, such as
        // the one from updateList.
        dataList = ArrayList()
    }

    /**
     * Looks up the views of one voucher row once, when the holder is created.
     */
    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgVoucher: ImageView = itemView.findViewById(R.id.img_voucher)
        val imgVoucherCover: ImageView = itemView.findViewById(R.id.img_voucher_cover)

        val tvOverDue: TextView = itemView.findViewById(R.id.tv_over_due)
        val tvUsed: TextView = itemView.findViewById(R.id.tv_used)
        val tvComingSoon: TextView = itemView.findViewById(R.id.tv_coming_soon)

        val tvVoucherName: TextView = itemView.findViewById(R.id.tv_voucher_name)
        val tvVoucherDue: TextView = itemView.findViewById(R.id.tv_voucher_due)
        val tvPopular: TextView = itemView.findViewById(R.id.tv_popular)
        val tvSummary: TextView = itemView.findViewById(R.id.tv_summary)
    }

    /**
     * Footer row holding the hint text and the progress bar.
     */
    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tips: TextView = itemView.findViewById(R.id.tips)
        val pb: ProgressBar = itemView.findViewById(R.id.progressBar)
    }
}
