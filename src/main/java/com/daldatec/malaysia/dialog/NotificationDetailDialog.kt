/*
 * Shows one push notification's title, date, body, related store name and optional link in a
 * full-screen dialog. setPushHistoryData must be called before the view is built, because initView
 * reads the lateinit pushHistoryResult and throws UninitializedPropertyAccessException if it was
 * never set. The store name comes from the brand list saved locally under "brand_list", matched by
 * the notification's dian_code. The link button opens the notification uri in the in-app browser.
 */
package com.daldatec.malaysia.dialog

import android.view.View
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogNotificationDetailBinding
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.notification.PushHistoryResult
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil

/**
 * 描述: 通知详情
 */

class NotificationDetailDialog : BaseDialogFragment<DialogNotificationDetailBinding>(),
    View.OnClickListener {

    override fun getContentView() = R.layout.dialog_notification_detail
    private lateinit var pushHistoryResult:PushHistoryResult
    override fun initView() {
        super.initView()
        ViewUtil.setStatusView(activity, binding.statusBarView)
        binding.tvNotificationTitle.text = pushHistoryResult.title
        // Turns the "yyyy/MM/dd HH:mm:ss" push time into "dd/MM/yyyy", dropping the time of day.
        val date = Tools.dateFormat(pushHistoryResult.push_datetime,"yyyy/MM/dd HH:mm:ss","dd/MM/yyyy")
        binding.tvNotificationDate.text = date
        binding.tvNotificationDetail.text = pushHistoryResult.body

        pushHistoryResult.uri?.let {
            // The prefix test accepts both http and https; any other scheme leaves the button
            // hidden.
            if (pushHistoryResult.uri.toString().startsWith("http")){
                binding.btnLink.visibility = View.VISIBLE
            }
        }
        // Every saved brand is checked. If several share the code, the last one with a non-null
        // name sets the text, and a null dian_code never matches.
        for (element in PoorPerformanceDataSave(requireContext(), "brand_list").getDataList("brand_list",
            BrandInfo::class.java)) {
            pushHistoryResult.dian_code?.let {
                if(element.code == it)
                element.name?.let {
                        s ->
                    binding.tvChainStore.text = s
                }
            }
        }
        // With no matching brand the text keeps its layout value, and the row is hidden when that
        // is empty.
        if (binding.tvChainStore.text.isEmpty()) binding.tvChainStore.visibility = View.GONE
    }

    override fun init() {
        super.init()
        EventHelper.click(this, binding.tvLeft, binding.btnLink)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_left -> {
                if (Tools.isFastClick("tv_left")) return
                dismiss()
            }
            R.id.btn_link -> {
                if (Tools.isFastClick("btn_link")) return
                // The button is visible only for http-prefixed uris, so a uri is present here.
                CustomTools.openBrowserInside(activity, pushHistoryResult.uri.toString(), "", "", false)
            }
        }
    }

    override fun customDialogOk() {

    }

    override fun customDialogCancel() {

    }

    fun setPushHistoryData(data: PushHistoryResult) {
        pushHistoryResult = data
    }

}
