/*
 * Lists chain stores in a RecyclerView, where header and footer rows are carried as ordinary
 * entries of the same brand list and recognised by sentinel names. getItemViewType maps each entry
 * to a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it
 * by type. The store whose code equals the cached chain_store_code is highlighted. Taps on store
 * rows or on the footer's close icon go to the listener, which must be set first.
 */
package com.daldatec.malaysia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.ChainStoreAdapterListener
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.tools.SharePreManager

class ChainStoreAdapter(
    private var context: Context,
    private val brandInfoList: List<BrandInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setOnChainStoreAdapterListener. A tap before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var chainStoreAdapterListener: ChainStoreAdapterListener
    private var normalType = 0
    private val footerType = 1
    val daldatecHeaderType = 2
    val mitsuiOutletHeaderType = 3

    /**
     * Positions map straight into brandInfoList, so an entry named "Footer" becomes the footer
     * row. Any other name, null included, gives a normal store row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (brandInfoList[position].name) {
            "DaldaTecHeader" -> daldatecHeaderType
            "MitsuiOutletHeader" -> mitsuiOutletHeaderType
            "Footer" -> footerType
            else -> normalType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            mitsuiOutletHeaderType -> {
                // The view is inflated without a parent, so the layout root's own size attributes
                // are dropped. The explicit params make each row fill the width and wrap its
                // height.
                val view = LayoutInflater.from(context).inflate(R.layout.item_chain_store_header, null, false)
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Both header types share one layout; only the logo set in onBindViewHolder tells
                // them apart.
                MitsuiOutletHeaderHolder(view)
            }
            daldatecHeaderType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_chain_store_header, null, false)
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                DaldaTecHeaderHolder(view)
            }
            footerType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_chain_store_footer, null, false)
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                FootHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_chain_store, null, false)
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                NormalHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MitsuiOutletHeaderHolder) {
            holder.imgStoreLogo.setImageResource(R.mipmap.logo_chain_store_mitsui_mall)
        } else if (holder is DaldaTecHeaderHolder) {
            holder.imgStoreLogo.setImageResource(R.mipmap.logo_chain_store_daldatec)
        } else if (holder is FootHolder) {
            holder.imgClose.setOnClickListener {
                // The close icon reports an empty code and name, unlike a store row, which reports
                // its own.
                chainStoreAdapterListener.onItemClicked("", "")
            }
        } else if (holder is NormalHolder) {
            // Both branches set the background and the tick, so a recycled row never keeps the
            // highlight of the store it showed before. The entry's code is compared as a string
            // against the cached value.
            if (SharePreManager.getInstance(context).getCacheModule("chain_store_code") == brandInfoList[position].code.toString()){
                holder.rlChainStore.background = ContextCompat.getDrawable(context, R.drawable.bg_sign_solid_2)
                holder.imgTick.visibility = View.VISIBLE
            }else {
                holder.rlChainStore.setBackgroundResource(0)
                holder.imgTick.visibility = View.INVISIBLE
            }
            holder.tvStoreName.text = brandInfoList[position].name.toString()
            holder.rlChainStore.setOnClickListener {
                // Reads the list at the bound position when the tap happens, passing the code and
                // name as strings.
                chainStoreAdapterListener.onItemClicked(brandInfoList[position].code.toString(),brandInfoList[position].name.toString())
            }
        }
    }

    /**
     * Counts the header and footer sentinels as well as the stores, since they live in the same
     * list.
     */
    override fun getItemCount(): Int {
        return brandInfoList.size
    }

    fun setOnChainStoreAdapterListener(listener: ChainStoreAdapterListener) {
        chainStoreAdapterListener = listener
    }

    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlChainStore: RelativeLayout = itemView.findViewById(R.id.rl_chain_store)
        val tvStoreName: TextView = itemView.findViewById(R.id.tv_store_name)
        val imgTick: ImageView = itemView.findViewById(R.id.img_tick)
    }

    /**
     * Both header holders have the same field and differ only in type, which onBindViewHolder uses
     * to pick the logo.
     */
    inner class DaldaTecHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgStoreLogo: ImageView = itemView.findViewById(R.id.img_store_logo)
    }

    inner class MitsuiOutletHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgStoreLogo: ImageView = itemView.findViewById(R.id.img_store_logo)
    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgClose: ImageView = itemView.findViewById(R.id.img_close)
    }
}
