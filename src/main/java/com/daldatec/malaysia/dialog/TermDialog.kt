/*
 * Shows the terms text cached in the config_list store in a WebView. init takes the value of the
 * first config entry whose key is terms and prefixes it with a div that sets black text and a
 * style rule that shrinks images to the page width. It then loads the result as HTML. Tapping the
 * left text view dismisses the dialog, with fast repeated taps ignored.
 */
package com.daldatec.malaysia.dialog

import android.view.View

import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.databinding.DialogTermsBinding
import com.daldatec.malaysia.datamodel.config.list.ConfigInfo
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil

class TermDialog: BaseDialogFragment<DialogTermsBinding>(),View.OnClickListener {
    override fun getContentView(): Int {
        return R.layout.dialog_terms
    }

    var html:String = "圖片1<br><img src=\"https://www.shop.example/upload/images/1582075618815.jpg\"><br/>圖片2<br><img src=\"https://www.shop.example/upload/images/1582075618815.jpg\"><br>圖片3<br><img src=\"https://www.shop.example/upload/images/1582075618815.jpg\"><br>圖片4<br><img src=\"https://www.shop.example/upload/images/1582075618815.jpg\">"
    var htmlbegin = "<div style=\"color:#000000 ;  \">"

    /**
     * Stays empty when no entry has the key terms, leaving only the wrapper and the style on the
     * page.
     */
    var conditions = ""
    override fun initView() {
        super.initView()
        ViewUtil.setStatusView(activity,binding.statusBarView)
    }

    override fun init() {
        super.init()

        val configInfoList: List<ConfigInfo> = PoorPerformanceDataSave(activity.baseContext,"config_list").getDataList("config_list",ConfigInfo::class.java)
        // With an empty cache nothing is loaded into the WebView.
        if (configInfoList.isNotEmpty()){
            for (configInfo in configInfoList){
                if (configInfo.key =="terms"){
                    conditions = configInfo.value
                    break
                }
            }

            // A null base URL gives relative links in the terms no site to resolve against, so
            // images need absolute addresses.
            binding.webviewContent.loadDataWithBaseURL(null,
                htmlbegin +"<style>img{display: inline;height: auto;max-width: 100%;}</style>"+conditions,
                "text/html", "UTF-8", null)

        }

        EventHelper.click(this,binding.tvLeft)
    }


    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.tv_left->{
                if (Tools.isFastClick("tv_left")) {
                    return
                }
                dismiss()
            }
        }
    }

    override fun customDialogCancel() {}

    override fun customDialogOk() {}
}
