/*
 * Lists game entries as alternating left and right cards, each showing a date range, a title and a
 * cover image scaled to the screen width. The model's listType decides which fields fill the card,
 * either flash-game fields or point-card fields. A click is forwarded to OnGameListener with the
 * same split. setOnGameListener has to be called before any row is clicked, because gameListener
 * is lateinit.
 */
package com.daldatec.malaysia.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.OnGameListener
import com.daldatec.malaysia.datamodel.game.AllGameListModel
import com.daldatec.malaysia.tools.Config
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class GamesAdapter(private val activity: RxAppCompatActivity, private var dataList: List<AllGameListModel>) :
    RecyclerView.Adapter<GamesAdapter.ViewHolder>() {

    /**
     * Reading this before setOnGameListener runs throws UninitializedPropertyAccessException,
     * which happens on the first click.
     */
    private lateinit var gameListener: OnGameListener

    companion object {
        const val VIEW_TYPE_LEFT = 1
        const val VIEW_TYPE_RIGHT = 0
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions get the left layout and odd ones the right layout, so positions 0, 1 and
        // 2 give left, right and left.
        return if (position % 2 == 0)
            VIEW_TYPE_LEFT
        else
            VIEW_TYPE_RIGHT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        return if (viewType == VIEW_TYPE_LEFT) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_left, parent, false)
            ViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_right, parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]

        holder.itemView.background = ContextCompat.getDrawable(activity.baseContext, R.color.blue_dark_bg)
        // The spacer is reset to GONE first because holders are recycled; only positions 0 and 1,
        // the first left-right pair, show top spacing.
        holder.spacingTop.visibility = View.GONE
        if (position == 0 || position == 1) {
            holder.spacingTop.visibility = View.VISIBLE
        }

        val screenWidth = ViewUtil.getScreenWidth(activity.baseContext)
        val layoutParams = holder.imageCover.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = screenWidth
        // The cover fills the screen width at one third of its height: with a width of 1080, the
        // height is 1080 × 0.33 = 356.4, truncated to 356.
        layoutParams.height = (screenWidth * 0.33).toInt()
        layoutParams.gravity = Gravity.CENTER
        holder.imageCover.layoutParams = layoutParams

        // For a listType that is neither value, tvName, tvSummary and the image keep whatever the
        // recycled holder last showed.
        if (model.listType == Config.TYPE_GAME_SEARCH) {
            // 快閃遊戲
            val startDate = Tools.dateFormat(model.gameBegindate, "yyyy/MM/dd HH:mm:ss", "dd/MM/yyyy")
            // Flash-game dates arrive with a time, and only the day part is displayed.
            val endDate = Tools.dateFormat(model.gameEnddate, "yyyy/MM/dd HH:mm:ss", "dd/MM/yyyy")
            holder.tvName.text = String.format(activity.getString(R.string.time_interval), startDate, endDate)
            holder.tvSummary.text = model.gameActName

            CustomTools.showImage(activity.baseContext, model.gameBackgrImg, holder.imageCover, R.mipmap.default_banner)

        } else if (model.listType == Config.TYPE_POINT_CARD) {
            // 積分卡遊戲
            val startDate = Tools.dateFormat(model.cardEventStartDateTime, "yyyy-MM-dd", "dd/MM/yyyy")
            // Point-card dates carry no time, so the input pattern differs from the flash-game
            // branch.
            val endDate = Tools.dateFormat(model.cardEventEndDateTime, "yyyy-MM-dd", "dd/MM/yyyy")
            holder.tvName.text = String.format(activity.getString(R.string.time_interval), startDate, endDate)
            holder.tvSummary.text = model.cardTitle

            CustomTools.showImage(activity.baseContext, model.cardFeatureImageSmall, holder.imageCover, R.mipmap.default_banner)

        }


        holder.itemView.setOnClickListener {
            // When Tools.isFastClick returns true, the tap is dropped before the listener is
            // called.
            if (Tools.isFastClick("itemView"))
                return@setOnClickListener

            if (model.listType == Config.TYPE_GAME_SEARCH) {
                // The listener receives the position captured when the row was bound.
                gameListener.onGameClicked(model, position)
            } else if (model.listType == Config.TYPE_POINT_CARD) {
                gameListener.onPointCardClicked(model, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * One holder class serves both layouts, so item_menu_left and item_menu_right must each
     * contain all four ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var spacingTop: View = itemView.findViewById(R.id.spacing_top)
        var imageCover: ImageView = itemView.findViewById(R.id.img_cover)
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvSummary: TextView = itemView.findViewById(R.id.tv_summary)
    }

    fun setOnGameListener(listener: OnGameListener) {
        this.gameListener = listener
    }
}
