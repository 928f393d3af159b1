/*
 * Shows the detail page for either a cover story or a news item, with a heading, image, title,
 * date, summary, HTML body and a share button. setCoverData or setNewsData copies the item into
 * private fields and sets isNews. initView then picks the toolbar title from isNews, and init
 * fills the views from the fields, so one of the setters has to run before the dialog builds its
 * views. The back button dismisses the dialog, and the share button sends the summary followed by
 * the link; both are guarded against repeated fast taps.
 */
package com.daldatec.malaysia.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogCommonDetailBinding
import com.daldatec.malaysia.datamodel.coverstory.search.Results
import com.daldatec.malaysia.datamodel.news.search.NewsResult
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil

class CommonDetailDialog : BaseDialogFragment<DialogCommonDetailBinding>(), View.OnClickListener {


    private lateinit var img: ImageView
    private var title: String = ""
    private var date: String = ""
    private var summary: String = ""
    private var imageUrl: String = ""
    private var content: String = ""
    private var linkUrl: String = ""
    private var isNews: Boolean = true
    /**
     * This opening tag is placed in front of every body so that its text is drawn in black.
     */
    var htmlbegin = "<div style=\"color:#000000 ;  \">"

    override fun customDialogOk() {

    }

    override fun initView() {
        super.initView()
        if (isNews) {
            binding.toolBar.tvTitle.text = getString(R.string.news)
        } else {
            binding.toolBar.tvTitle.text = getString(R.string.cover_story)
        }
        binding.toolBar.tvRight.visibility = View.GONE

    }

    override fun init() {
        super.init()
        ViewUtil.setStatusView(activity, binding.statusBarView)
        EventHelper.click(this, binding.btnShare, binding.toolBar.imgLeft)

        setCoverImage()
        setWebView()
        binding.tvCoverTitle.text = title
        // setCoverData already formats the cover date as "dd/MM/yyyy"; a news EventDate shows as
        // sent, as in the Home list.
        binding.tvCoverDate.text = date
        binding.tvCoverSummary.text = summary
    }

    override fun customDialogCancel() {

    }

    override fun getContentView(): Int = R.layout.dialog_common_detail

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_left -> {
                if (Tools.isFastClick("img_left")) {
                    return
                }
                dismiss()
            }
            R.id.btn_share -> {
                if (Tools.isFastClick("btn_share")) {
                    return
                }
                CustomTools.shareInfo(activity, summary + "\n" + linkUrl)
            }
        }
    }

    fun setCoverImage() {
        val lp = binding.imgCoverDetail.layoutParams as LinearLayout.LayoutParams
        lp.width = ViewUtil.getScreenWidth(activity.baseContext)
        // The height is 0.67 of the screen width, truncated: a 1080-pixel-wide screen gives 723.6,
        // which becomes 723.
        lp.height = ((lp.width) * 0.67).toInt()
        lp.gravity = Gravity.CENTER
        binding.imgCoverDetail.layoutParams = lp
        // The image from imageUrl is loaded into the resized view, with default_banner passed
        // along.
        CustomTools.showImage(
            activity.baseContext,
            imageUrl,
            binding.imgCoverDetail,
            R.mipmap.default_banner
        )
    }

    fun setWebView() {
        binding.webviewContent.settings.javaScriptEnabled = true
        binding.webviewContent.settings.defaultTextEncodingName = "utf-8"
        binding.webviewContent.setBackgroundColor(2)
        // Setting the background's alpha to zero makes it fully transparent, so the page behind
        // the web view shows through.
        binding.webviewContent.background.alpha = 0
        // The body is loaded as inline UTF-8 HTML with no base URL. It goes after the colour
        // wrapper and a style rule that shrinks images to the page width while keeping their
        // aspect ratio.
        binding.webviewContent.loadDataWithBaseURL(
            null,
            htmlbegin + "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + content,
            "text/html",
            "UTF-8",
            null
        )

    }

    fun setCoverData(coverStory: Results) {
        // imageUrl and linkUrl are reset so that a previous item's image and link do not remain
        // when this item has none.
        this.imageUrl = ""
        this.linkUrl = ""
        // Setting isNews to false makes initView show the cover story heading.
        this.isNews = false
        title = coverStory.title
        // The online time is converted from "yyyy/MM/dd HH:mm:ss" to "dd/MM/yyyy", which drops the
        // time of day.
        date = Tools.dateFormat(
            coverStory.online_datetime,
            "yyyy/MM/dd HH:mm:ss",
            "dd/MM/yyyy"
        )
        summary = coverStory.summary
        val featureDetailImage = coverStory.feature_detail_image
        // With no feature image, imageUrl and linkUrl stay empty, so the image view gets an empty
        // URL and the shared text ends in a bare newline.
        if (featureDetailImage != null) {
            imageUrl = featureDetailImage.url ?: ""
        }
        content = coverStory.content
        if (featureDetailImage != null) {
            linkUrl = featureDetailImage.feature_image_link ?: ""
        }
    }

    fun setNewsData(newsResult: NewsResult) {
        this.imageUrl = ""
        this.linkUrl = ""
        this.isNews = true
        title = newsResult.title
        val eventDate = newsResult.EventDate
        // A null EventDate leaves date unchanged.
        if (eventDate != null) {
            date = eventDate
        }
        summary = newsResult.summary
        val featureDetailImage = newsResult.feature_detail_image
        if (featureDetailImage != null) {
            imageUrl = featureDetailImage.url ?: ""
        }

        content = newsResult.content
        if (featureDetailImage != null) {
            linkUrl = featureDetailImage.feature_image_link ?: ""
        }
    }


}
