/*
 * Renders home-page items as left or right cards through the multi-item quick adapter. Item types
 * 2 and 3 are registered to item_menu_left and item_menu_right, and convert fills both types the
 * same way. A tap opens the item in a CommonDetailDialog, or in CustomTools.openBrowserInside when
 * redirect_url is set.
 */
package com.daldatec.malaysia.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daldatec.malaysia.R
import com.daldatec.malaysia.dialog.CommonDetailDialog
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.MultipleItem
import com.daldatec.malaysia.tools.ViewUtil
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class HomeAdapter(data: MutableList<MultipleItem>, private val activity: RxAppCompatActivity) :
    BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>(data) {

    init {
        // These numbers must match the item type each MultipleItem reports; no layout is
        // registered here for any other type.
        addItemType(2, R.layout.item_menu_left)
        addItemType(3, R.layout.item_menu_right)

    }

    override fun convert(holder: BaseViewHolder, item: MultipleItem) {

        // A new dialog is built on every bind, and only this row's click listener shows it.
        val newsDetailDialog = CommonDetailDialog()
        val screenWidth = ViewUtil.getScreenWidth(activity.baseContext)
        when (holder.itemViewType) {
            2, 3 -> {
                val image = holder.getView<ImageView>(R.id.img_cover)
                val title = holder.getView<TextView>(R.id.tv_name)
                val description = holder.getView<View>(R.id.tv_summary)

                val layoutParams = image.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = screenWidth
                // The cover is screen-wide and one third as tall, the same sizing that
                // GamesAdapter uses.
                layoutParams.height = (screenWidth * 0.33).toInt()
                layoutParams.gravity = Gravity.CENTER
                image.layoutParams = layoutParams

                val itemsBean = item.itemsBean
                // When itemsBean is null, the image, title, summary and click listener are left as
                // the recycled holder had them.
                itemsBean?.let {
                    CustomTools.showImage(activity, itemsBean.feature_image_small.url, image, R.mipmap.default_banner)

                    holder.itemView.setOnClickListener {
                        // 開啟頁面
                        if (itemsBean.redirect_url == null) {
                            newsDetailDialog.setNewsData(itemsBean)
                            val fragmentManager = activity.supportFragmentManager
                            newsDetailDialog.show(fragmentManager, "newsDetailDialog")
                        } else {
                            CustomTools.openBrowserInside(activity, itemsBean.redirect_url, "", "", true)
                        }
                    }
                    title.text = itemsBean.title
                    // A null eventDate leaves the summary empty, not a recycled row's date.
                    (description as TextView).text = itemsBean.EventDate ?: ""
                }
            }
        }
    }

}
