/*
 * Shows a list of coupons in a RecyclerView, followed by one footer row that reports paging state
 * whenever the list is not empty. getItemCount and getItemViewType put the footer at the last
 * position. onCreateViewHolder and onBindViewHolder then choose NormalHolder or FootHolder for
 * each position. Tapping a coupon row opens VoucherDetailActivity with the coupon's fields in a
 * Bundle. updateList appends each new page and sets hasMore, which decides whether the footer says
 * "Load more..." or "No more".
 */
package com.daldatec.malaysia.adapter.voucher

import android.content.ActivityNotFoundException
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
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.VoucherDetailActivity
import com.daldatec.malaysia.datamodel.coupon.search.Coupon
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * updateList appends to dataList in place, so the MutableList passed in here grows as well, until
 * resetDatas swaps in a new list.
 */
class AllVoucherAdapter(
    var dataList: MutableList<Coupon>,
    val activity: RxAppCompatActivity,
    var hasMore: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var normalType = 0
    private var footType = 1
    private var fadeTips = false
    /**
     * Bound to the main looper so that the delayed footer hide runs on the UI thread, where view
     * visibility may be changed.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // The dataList check matches getItemViewType, which only returns footType for a non-empty
        // list.
        if (viewType == footType && dataList.isNotEmpty()) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_foot_view, parent, false)
            holder = FootHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_voucher, parent, false)
            holder = NormalHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NormalHolder) {
            // Holders are recycled, so the badges are hidden first; otherwise a badge shown for an
            // earlier coupon would stay on this row.
            holder.tvPopular.visibility = View.GONE
            holder.tvUsed.visibility = View.GONE
            holder.tvComingSoon.visibility = View.GONE
            val couponData = dataList[position]

            // A missing small image becomes an empty URL, and showImage is given default_banner as
            // its fallback.
            val bannerUrl = couponData.feature_image_small?.url ?: ""
            CustomTools.showImage(activity.baseContext, bannerUrl, holder.imgVoucher, R.mipmap.default_banner)
            holder.tvVoucherName.text = couponData.title
            if (couponData.coupon_is_hot)
                holder.tvPopular.visibility = View.VISIBLE

            // Rewrites online_datetime from year/month/day order to day/month/year for display.
            val dateString = Tools.dateFormat(couponData.online_datetime, "yyyy/MM/dd", "dd/MM/yyyy")
            holder.tvVoucherDue.text = String.format(activity.baseContext.getString(R.string.available_on), dateString)
            // Free coupons keep "0", and that value is passed on as spend_points when the row is
            // tapped.
            var spendPoints = "0"
            if (couponData.coupon_is_free)
                holder.tvSummary.text = "Free"
            else {
                spendPoints = couponData.coupon_points
                // Commas are stripped before parsing, so "1,200" becomes 1200.0f for
                // getPointsUnit.
                val pointsUnit = CustomTools.getPointsUnit(spendPoints.replace(",","").toFloat())
                holder.tvSummary.text = String.format(activity.baseContext.getString(R.string.item_points), spendPoints, pointsUnit)
            }

            // The listener captures couponData and spendPoints as they were at bind time.
            holder.itemView.setOnClickListener {
                try {
                    val intent = Intent(activity, VoucherDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("voucher_type", "get")
                    bundle.putString("voucher_start_date", couponData.redeem_start_date)
                    bundle.putString("voucher_end_date", couponData.redeem_end_date)
                    bundle.putString("voucher_title", couponData.title)
                    val imageString = couponData.feature_detail_image?.url
                    bundle.putString("voucher_image", imageString)
                    bundle.putString("voucher_content", couponData.content)
                    bundle.putString("voucher_id", couponData.id)
                    bundle.putString("spend_points", spendPoints)
                    bundle.putString("description", couponData.description)
                    bundle.putInt("redeem_type", 0)
                    bundle.putInt("coupon_states", 0)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Every holder that is not a NormalHolder is treated as the footer.
            val footHolder = holder as FootHolder
            footHolder.tips.visibility = View.VISIBLE
            footHolder.pb.visibility = View.VISIBLE
            // With fewer than 7 coupons the footer row still exists but shows nothing. For
            // example, 5 coupons give an item count of 6, with a blank footer at position 5.
            if (dataList.size < 7) {
                footHolder.tips.visibility = View.GONE
                footHolder.pb.visibility = View.GONE
            } else if (hasMore) {
                fadeTips = false
                if (dataList.isNotEmpty()) {
                    footHolder.tips.text = "Load more..."
                }
            } else {
                if (dataList.isNotEmpty()) {
                    footHolder.tips.text = "No more"
                    // After 500 ms the "No more" text and the spinner are hidden, and hasMore is
                    // cleared again.
                    mHandler.postDelayed({
                        footHolder.tips.visibility = View.GONE
                        footHolder.pb.visibility = View.GONE
                        fadeTips = false
                        hasMore = false
                    }, 500)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer. An empty list reports 0 items, so no footer appears.
        return if (dataList.isNotEmpty()) {
            dataList.size + 1
        } else {
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For 10 coupons, itemCount is 11, so position 10 is the footer and positions 0 to 9 are
        // coupons.
        return if (position == itemCount - 1 && dataList.isNotEmpty()) {
            footType
        } else {
            normalType
        }
    }

    /**
     * This equals the footer's adapter position, one past the last coupon index.
     */
    fun getRealLastPosition(): Int {
        return dataList.size
    }

    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgVoucher: ImageView = itemView.findViewById<ImageView>(R.id.img_voucher)
        val imgVoucherCover: ImageView = itemView.findViewById<ImageView>(R.id.img_voucher_cover)
        val tvOverDue: TextView = itemView.findViewById<TextView>(R.id.tv_over_due)
        val tvUsed: TextView = itemView.findViewById<TextView>(R.id.tv_used)
        val tvComingSoon: TextView = itemView.findViewById<TextView>(R.id.tv_coming_soon)
        val tvVoucherName: TextView = itemView.findViewById<TextView>(R.id.tv_voucher_name)
        val tvVoucherDue: TextView = itemView.findViewById<TextView>(R.id.tv_voucher_due)
        val tvPopular: TextView = itemView.findViewById<TextView>(R.id.tv_popular)
        val tvSummary: TextView = itemView.findViewById<TextView>(R.id.tv_summary)
    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tips: TextView = itemView.findViewById<TextView>(R.id.tips)
        val pb: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }

    /**
     * Appends newData after the existing coupons and redraws. A null newData leaves the list
     * unchanged, but hasMore is still updated and the footer redrawn.
     */
    fun updateList(newData: List<Coupon>?, hasMore: Boolean) {
        if (newData != null) {
            for (index in newData.indices) {
                dataList.add(newData[index])
            }
        }
        this.hasMore = hasMore
        // Rebinds every row, including the footer, so it picks up the new hasMore.
        notifyDataSetChanged()
    }

    fun isFadeTips(): Boolean {
        return fadeTips
    }

    /**
     * Replaces the list object instead of clearing it, so a list held elsewhere keeps its items.
     * Nothing is notified here, so rows already on screen stay until the next notify call.
     */
    fun resetDatas() {
        dataList = ArrayList<Coupon>()
    }
}
