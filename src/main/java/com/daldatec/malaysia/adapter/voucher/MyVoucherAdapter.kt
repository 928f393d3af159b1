/*
 * Shows a list of coupons in a RecyclerView with one extra footer row after the last coupon.
 * getItemCount adds one to the list size, and getItemViewType gives the footer type to the last
 * position, so a footer row always exists. The footer reads hasMore and the list size each time it
 * is bound. updateList appends a page, stores hasMore and redraws every row. Tapping a coupon row
 * opens its detail screen for a result.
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
import com.daldatec.malaysia.datamodel.member.coupon.search.MyCoupon
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class MyVoucherAdapter(@JvmField var dataList: MutableList<MyCoupon>, @JvmField val activity: RxAppCompatActivity, @JvmField var hasMore: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var normalType = 0
    private var footType = 1 // No more tip
    private var fadeTips = false // 控制底部显示 no more 要在500ms之后隐藏
    /**
     * Bound to the main looper, so the delayed footer hide runs on the UI thread, where view
     * changes are allowed.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalType) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_voucher, parent, false)
            NormalHolder(view)
        } else {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_foot_view, parent, false)
            FootHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so every overlay is hidden first and only the coming-soon branch
        // turns its own back on; without this a reused row would keep flags from an earlier
        // coupon.
        if (holder is NormalHolder) {
            holder.imgVoucherCover.visibility = View.GONE
            holder.tvPopular.visibility = View.GONE
            holder.tvUsed.visibility = View.GONE
            holder.tvComingSoon.visibility = View.GONE
            val coupon = dataList[position]
            CustomTools.showImage(activity.baseContext, coupon.feature_image_small.url, holder.imgVoucher, R.mipmap.default_banner)
            holder.tvVoucherName.text = coupon.title
            // Both dates are formatted before the branch because either one can end up in the due
            // text.
            val redeemEndDate: String =  Tools.dateFormat(coupon.redeem_end_date, "yyyy/MM/dd", "dd/MM/yyyy")
            val redeemStartDate: String = Tools.dateFormat(coupon.redeem_start_date, "yyyy/MM/dd", "dd/MM/yyyy")
            holder.tvVoucherDue.text = String.format(activity.baseContext.getString(R.string.expiry_date), redeemEndDate)
            if (coupon.coupon_states == 16) { // 16 coming  soon
                holder.imgVoucherCover.visibility = View.VISIBLE
                holder.tvComingSoon.visibility = View.VISIBLE
                holder.tvVoucherDue.text = String.format(activity.baseContext.getString(R.string.available_on), redeemStartDate)
                // Both branches set the color, since a recycled row would otherwise keep the color
                // of the state it last showed.
                holder.tvVoucherDue.setTextColor(ContextCompat.getColor(activity.baseContext, R.color.voucher_due))
            } else {
                holder.tvVoucherDue.text = String.format(activity.baseContext.getString(R.string.expiry_date), redeemEndDate)
                holder.tvVoucherDue.setTextColor(ContextCompat.getColor(activity.baseContext, R.color.tab_text_select))
            }
            holder.tvSummary.text = coupon.description
            // The listener is replaced on each bind so it captures the coupon now at this
            // position.
            holder.itemView.setOnClickListener { toDetail(coupon) }
        } else {
            val footHolder = holder as FootHolder
            // The footer starts out visible and is hidden only for short lists: with 5 coupons the
            // footer row still exists but shows nothing.
            footHolder.tips.visibility = View.VISIBLE
            footHolder.pb.visibility = View.VISIBLE
            if (dataList.size < 7) {
                footHolder.tips.visibility = View.GONE
                footHolder.pb.visibility = View.GONE
            } else {
                if (hasMore) {
                    fadeTips = false
                    if (dataList.size > 0) {
                        footHolder.tips.text = "Load more..."
                    }
                } else {
                    // "No more" stays up for 500ms, then hides. hasMore stays false, so a later
                    // bind of the footer shows "No more" again, not "Load more...".
                    if (dataList.size > 0) {
                        footHolder.tips.text = "No more"
                        // 延时500ms后隐藏no more 转菊花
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
    }

    /**
     * Copies the coupon's fields into string and int extras, with voucher_type fixed to "use" and
     * spend_points to "0". The result returns to the activity under Config.FUNC_MY_VOUCHER_PAGE.
     * The slide animation is applied after the start call.
     */
    fun toDetail(coupon:MyCoupon){
        val intent = Intent(activity, VoucherDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putString("voucher_type", "use")
        bundle.putString("voucher_start_date", coupon.redeem_start_date)
        bundle.putString("voucher_end_date", coupon.redeem_end_date)
        bundle.putString("voucher_title", coupon.title)
        bundle.putString("voucher_image", coupon.feature_detail_image.url)
        bundle.putString("voucher_content", coupon.content)
        bundle.putString("voucher_id", coupon.id)
        bundle.putString("spend_points", "0")
        bundle.putInt("redeem_type", coupon.redeem_type)
        bundle.putInt("coupon_states", coupon.coupon_states)
        bundle.putString("description", coupon.description)
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, Config.FUNC_MY_VOUCHER_PAGE)
        activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
    }
    /**
     * The extra item is the footer, so an empty list still gives 1 item, with the footer at
     * position 0.
     */
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    /**
     * With 3 coupons, itemCount is 4, so position 3 is the footer and positions 0 to 2 are
     * coupons.
     */
    override fun getItemViewType(position: Int): Int {
        // 最后一个item设置为FootView
        return if (position == itemCount - 1) footType else normalType
    }

    /**
     * Equals the footer's adapter position, because coupons fill positions 0 to size - 1.
     */
    fun getRealLastPosition(): Int {
        return dataList.size
    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tips: TextView = itemView.findViewById(R.id.tips)
        val pb: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * Views are looked up once per holder and reused on each rebind.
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
     * A null page adds nothing but still stores hasMore. The full redraw makes the footer rebind
     * with the new flag and size.
     */
    fun updateList(newDataList: List<MyCoupon>?, hasMore: Boolean) {
        if (newDataList != null) {
            dataList.addAll(newDataList)
        }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /**
     * True only after the 500 ms hide has run, and it turns false again when the footer is bound
     * while hasMore is true.
     */
    val isFadeTips: Boolean
        get() = fadeTips

    /**
     * Swaps in a new empty list without notifying the view. The next updateList appends to this
     * empty list and redraws.
     */
    fun resetDatas() {
        dataList = ArrayList()
    }
}
