/*
 * Shows a list of Subcategory entries as full-width buttons, one per row, and sends each tap
 * either to the location screen or to an in-app browser. setData swaps in a new list and triggers
 * a full rebind. onCreateViewHolder sizes each row from the screen width. onBindViewHolder sets
 * the label and the click action from the item at that position.
 */
package com.daldatec.malaysia.adapter

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.activity.MyLocationActivity
import com.daldatec.malaysia.datamodel.category.search.Subcategory
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.ViewUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class MallFunctionAdapter(private val activity: RxAppCompatActivity): RecyclerView.Adapter<MallFunctionAdapter.ViewHolder>(){
    companion object{
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Holds the list passed to setData by reference, so later changes the caller makes to that
     * list show up on the next rebind.
     */
    private var result : MutableList<Subcategory> = arrayListOf()

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var btnName: AppCompatButton = itemView.findViewById(R.id.btn_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mall_function, parent , false)

        val width = ViewUtil.getScreenWidth(activity).toDouble()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.MATCH_PARENT)
        params.width = width.toInt()
        // Row height is 13.3% of the screen width, so a 1080 px wide screen gives 143 px rows
        // (143.64 truncated).
        params.height = (width * 0.133).toInt()
        params.gravity = Gravity.CENTER
        view.layoutParams = params

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = result[position]
        holder.btnName.text = item.title

        holder.btnName.setOnClickListener {
            // A null title becomes the text "null" here, which never contains "Scanner", so such
            // rows fall through to the browser branch.
            if (item.title.toString().contains("Scanner")){
                val intent = Intent(activity, MyLocationActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
                return@setOnClickListener
            }
            // The summary is used as the URL, and when it is null the tap does nothing.
            item.summary?.let { url-> CustomTools.openBrowserInside(activity, url, "", "", true) }
        }
    }

    override fun getItemCount(): Int {
        return result.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }

    fun setData(subcategory: MutableList<Subcategory>) {
        // Empties the previously passed list in place, then replaces the reference with the new
        // list.
        result.clear()
        result = subcategory
        notifyDataSetChanged()
    }
}
