/*
 * Shows a row of point slots in a RecyclerView, one per possible point up to maxPoints, with the
 * first slots filled according to the current count. setCollectPoint raises the count, and
 * onBindViewHolder decides each slot's image from it.
 */
package com.daldatec.malaysia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.databinding.ItemPointBinding
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class CollectDiamondAdapter internal constructor(
    private val activity: RxAppCompatActivity, giftPointsList: List<String>,
    currentPoints: Int, maxPoints: Int
) : RecyclerView.Adapter<CollectDiamondAdapter.ViewHolder>() {

    private var results: Array<String>? = null
    private var point = currentPoints
    private val maxPoints = maxPoints

    /**
     * Adds p to the count instead of replacing it. Slots already on screen change only after the
     * caller rebinds them.
     */
    fun setCollectPoint(p: Int) {
        this.point += p
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemPointBinding = DataBindingUtil.inflate<ItemPointBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_point, parent,
            false
        )
        return ViewHolder(itemPointBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first `point` slots are filled. With point 3 and maxPoints 10, positions 0 to 2 get
        // the point image and the rest the empty one, as a recycled slot may hold either.
        if (position < point) {
            holder.itemPointBinding.imgPoint.setImageResource(R.mipmap.ic_point)
        } else {
            holder.itemPointBinding.imgPoint.setImageResource(R.mipmap.ic_point_empty)
        }
    }

    /**
     * The slot count stays maxPoints whatever the count is, so a count at or above it fills every
     * slot.
     */
    override fun getItemCount(): Int {
        return maxPoints
    }

    inner class ViewHolder(itemPointBinding: ItemPointBinding) : RecyclerView.ViewHolder(
        itemPointBinding.root
    ) {
        var itemPointBinding: ItemPointBinding

        init {
            this.itemPointBinding = itemPointBinding
        }

    }
}
