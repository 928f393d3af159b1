/*
 * Shows a list of category buttons for CategoryCoupon entries and passes per-row customization and
 * clicks to an OnVoucherSortListener. setOnVoucherSortListener must be called before the first
 * bind, because onBindViewHolder uses the lateinit listener. setData replaces the list without
 * notifying. A partial bind with the UPDATE_NAME payload refreshes only a button's title.
 */
package com.daldatec.malaysia.adapter.voucher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.OnVoucherSortListener
import com.daldatec.malaysia.databinding.ItemVoucherSortBinding
import com.daldatec.malaysia.datamodel.category.search.CategoryCoupon
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class VoucherSortAdapter(private val activity: RxAppCompatActivity):
    RecyclerView.Adapter<VoucherSortAdapter.ViewHolder>() {

    lateinit var sortListener:OnVoucherSortListener
    var result:List<CategoryCoupon> = ArrayList()
    private var clickFlag = true
    /**
     * Payload value that the partial bind looks for to update only the button title.
     */
    val UPDATE_NAME = 102

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_voucher_sort,
                parent,false) as ItemVoucherSortBinding

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = result[position]

        // The listener runs before the title is assigned, so the title set next replaces any text
        // the listener writes to the button.
        sortListener.convertItem(holder, category, position)

        holder.itemVoucherSortBinding.btnVoucherSort.text = category.title

        holder.itemVoucherSortBinding.btnVoucherSort.setOnClickListener {
            if (clickFlag)
                sortListener.onSortClicked(category,position)

            clickFlag = true
        }
    }

    override fun onBindViewHolder(holder : ViewHolder, position :Int, payloads : List<Any>){
        // Empty payloads mean a full bind. Otherwise only the first payload is checked, and any
        // other value leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads[0] is Int && payloads[0] == UPDATE_NAME) {
                holder.itemVoucherSortBinding.btnVoucherSort.text = this.result[position].title
            }
        }
    }

    override fun getItemCount(): Int = result.size

    fun setOnVoucherSortListener(listener: OnVoucherSortListener) {
        this.sortListener = listener
    }

    fun setData(data:List<CategoryCoupon>) {
        // Only the reference is replaced, so the caller must notify the adapter for rows to
        // redraw.
        this.result = data
    }

    inner class ViewHolder(var itemVoucherSortBinding: ItemVoucherSortBinding):
        RecyclerView.ViewHolder(itemVoucherSortBinding.root)
}
