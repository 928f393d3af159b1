/*
 * Builds each Home banner page as a centre-cropped image of a cover story.
 */
package com.daldatec.malaysia.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.coverstory.search.Results
import com.daldatec.malaysia.tools.CustomTools

/** A Home banner page: the cover story's image. */
class BannerViewHolder : com.ms.banner.holder.BannerViewHolder<Results> {
    override fun createView(context: Context, position: Int, data: Results): View {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Uses the large feature image, or the small one when feature_image is null; the banner
        // placeholder stays if loading fails.
        CustomTools.showImage(context, data.feature_image?.url ?: data.feature_image_small.url, imageView, R.mipmap.default_banner)
        return imageView
    }
}
