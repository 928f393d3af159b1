/*
 * Shows FilterModel entries as a column of full-width buttons, with the last entry drawn as a
 * separate, taller sign-out text. The last position decides the layout: getItemViewType marks it
 * as the bottom type so onCreateViewHolder gives it a taller row, and onBindViewHolder shows its
 * sign-out view instead of the button. Every tap, on either view, is passed to the listener with
 * the bound position, so setListener must be called before the first tap.
 */
package com.daldatec.malaysia.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.OnMemberFunctionListener
import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.tools.ViewUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class MemberFunctionAdapter(private val activity: RxAppCompatActivity) : RecyclerView.Adapter<MemberFunctionAdapter.ViewHolder>(){
    companion object{
        private const val VIEW_TYPE_BOTTOM = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    var result = mutableListOf<FilterModel>()
    /**
     * Read in both click handlers, so a tap before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var functionListener : OnMemberFunctionListener

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var btnName: AppCompatButton = itemView.findViewById(R.id.btn_name)
        var btnSignOut: TextView = itemView.findViewById(R.id.btn_sign_out)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Both view types inflate the same layout, and only the row height and which child is
        // visible differ.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_member_function, parent , false)

        return if (viewType == VIEW_TYPE_BOTTOM){
            val width = ViewUtil.getScreenWidth(activity).toDouble()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.MATCH_PARENT)
            params.width = width.toInt()
            // The bottom row is 16% of the screen width, so a 1080 px screen gives 172 px here
            // versus 143 px for normal rows at 13.3%.
            params.height = (width * 0.16).toInt()
            params.gravity = Gravity.CENTER
            view.layoutParams = params

            ViewHolder(view)
        }else{
            val width = ViewUtil.getScreenWidth(activity).toDouble()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.MATCH_PARENT)
            params.width = width.toInt()
            params.height = (width * 0.133).toInt()
            params.gravity = Gravity.CENTER
            view.layoutParams = params

            ViewHolder(view)
        }
    }

    fun setListener(listener : OnMemberFunctionListener){
        this.functionListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = result[position]

        // Each branch sets the visibility of both children because holders are recycled between
        // the last and other positions.
        if ( position == result.size-1){
            holder.btnName.visibility = View.GONE
            holder.btnSignOut.visibility = View.VISIBLE
            holder.btnSignOut.text = item.filterTitle
            holder.btnSignOut.setOnClickListener {
                functionListener.onFunctionClicked(position)
            }
        }else{
            holder.btnName.visibility = View.VISIBLE
            holder.btnSignOut.visibility = View.GONE
            holder.btnName.text = item.filterTitle
            holder.btnName.setOnClickListener {
                functionListener.onFunctionClicked(position)
            }
        }

    }

    override fun getItemCount(): Int = result.size

    override fun getItemViewType(position: Int): Int {
        // With a single item, position 0 is the last and gets the bottom type.
        return if ( position == result.size-1){
            VIEW_TYPE_BOTTOM
        }else{
            VIEW_TYPE_ITEM
        }
    }

    fun setData(list: MutableList<FilterModel>){
        // Keeps the caller's list by reference, so the final entry of that list is the one drawn
        // as sign-out.
        this.result = list
    }
}
