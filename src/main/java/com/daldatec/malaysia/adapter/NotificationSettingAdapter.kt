/*
 * Shows a list of per-brand notification switches between a header row and an empty footer row.
 * Position 0 is the header, positions 1 to the list size are brand rows read from index position -
 * 1, and the last position is the footer, so the item count is the list size plus two. The header
 * button opens the system notification settings screen for this app. Each brand row's switch
 * passes its brand code, list index and current value to the listener supplied through
 * setOnNotificationSettingAdapterListener. setData swaps in a whole new list and rebinds every
 * row.
 */
package com.daldatec.malaysia.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.NotificationSettingAdapterListener
import com.daldatec.malaysia.datamodel.custom_notification_setting.NotificationBrandInfo
import com.daldatec.malaysia.tools.Tools

class NotificationSettingAdapter(private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; the three
     * values must stay distinct.
     */
    private val headerType = 1
    private var normalType = 0
    private val footerType = 2

    private var brandInfoList: List<NotificationBrandInfo> = ArrayList()
    /**
     * Must be set before any switch is tapped; reading this lateinit field unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingAdapterListener: NotificationSettingAdapterListener

    /**
     * With 3 brands, position 0 is the header, 1 to 3 are brand rows and 4 is the footer; with an
     * empty list, position 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> { headerType }
            brandInfoList.size + 1 -> { footerType }
            else -> { normalType }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerType) {
            // Inflating with a null parent drops the layout params of the XML root, so each branch
            // sets full width and wrap-content height itself.
            val headerView: View = LayoutInflater.from(context).inflate(R.layout.item_notification_setting_header, null, false)
            val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            headerView.layoutParams = lp
            HeaderHolder(headerView)
        } else if (viewType == footerType) {
            val footerView: View = LayoutInflater.from(context).inflate(R.layout.item_notification_setting_footer, null, false)
            val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            footerView.layoutParams = lp
            FootHolder(footerView)
        } else {
            val normalView: View = LayoutInflater.from(context).inflate(R.layout.item_notification_setting_normal, null, false)
            val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            normalView.layoutParams = lp
            NormalHolder(normalView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.btnSystemSetting.setOnClickListener {
                // Returns early when Tools.isFastClick reports true for this button's key, so that
                // tap starts no activity.
                if (Tools.isFastClick("btn_system_setting")) {
                    return@setOnClickListener
                }

                val intent = Intent()
                try {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

                    // From Android O the app notification settings screen reads the package from
                    // the android.provider extras, while older versions read the app_package and
                    // app_uid extras.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
                    } else {
                        intent.putExtra("app_package", context.packageName)
                        intent.putExtra("app_uid", context.applicationInfo.uid)
                    }

                    // If no activity can handle the intent, startActivity throws, and the catch
                    // below only prints the trace.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (holder is FootHolder) {

        } else if (holder is NormalHolder) {
            // Shifts past the header: position 1 reads index 0, and position size reads the last
            // brand.
            val brandInfo = brandInfoList[position - 1]

            if (brandInfo.switch) {
                holder.imgSwitch.setImageResource(R.mipmap.ic_switch_off)
            } else {
                holder.imgSwitch.setImageResource(R.mipmap.ic_switch_on)
            }

            // The first brand row gets the top-corner frame, the last gets the bottom-corner
            // frame, and the rest get the plain horizontal one. With a single brand, position 1
            // takes the first branch, so that row gets the top-corner frame.
            if (position == 1) {
                holder.rlNotificationSetting.setBackgroundResource(R.drawable.bg_stoke_top_corner)
            } else if (position == brandInfoList.size) {
                holder.rlNotificationSetting.setBackgroundResource(R.drawable.bg_stoke_bottom_corner)
            } else {
                holder.rlNotificationSetting.setBackgroundResource(R.drawable.bg_stoke_horizontal)
            }

            holder.tvMallName.text = brandInfo.name

            if (brandInfo.switch) {
                holder.imgSwitch.setImageResource(R.mipmap.ic_switch_on)
            } else {
                holder.imgSwitch.setImageResource(R.mipmap.ic_switch_off)
            }

            // Passes the index and switch value captured at bind time. The adapter never changes
            // the icon itself, so the row changes only after new data arrives through setData.
            holder.imgSwitch.setOnClickListener {
                settingAdapterListener.onSwitchClicked(brandInfo.code, position - 1, brandInfo.switch)
            }
        }
    }

    override fun getItemCount(): Int {
        return brandInfoList.size + 2 //add header and footer
    }

    fun setOnNotificationSettingAdapterListener(listener: NotificationSettingAdapterListener) {
        this.settingAdapterListener = listener
    }

    /**
     * Keeps the caller's list reference instead of copying it; notifyDataSetChanged then rebinds
     * every row, including the corner frames that depend on the list size.
     */
    fun setData(list: List<NotificationBrandInfo>) {
        this.brandInfoList = list
        notifyDataSetChanged()
    }

    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnSystemSetting: Button = itemView.findViewById(R.id.btn_system_setting)
    }

    inner class NormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMallName: TextView = itemView.findViewById(R.id.tv_mall_name)
        val imgSwitch: ImageView = itemView.findViewById(R.id.img_switch)

        val rlNotificationSetting: RelativeLayout = itemView.findViewById(R.id.rl_notification_setting)
    }

    inner class FootHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
