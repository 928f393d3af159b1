/*
 * Lets the user switch push notifications on or off per brand. init fills brandInfoSettingList
 * from the cached brand list with every switch off, then callPushSetting fetches the server's
 * setting. On success its brand codes are appended to pushBrandCodeList, matching entries are
 * switched on and the adapter is handed the list. A switch tap flips that entry, rebuilds
 * pushBrandCodeList from every switched-on entry and sends it through callPushAddMember, whose
 * success runs callPushSetting again to repaint. Both lists are shared by these callbacks, so init
 * clears them before refilling.
 */
package com.daldatec.malaysia.dialog

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.NotificationSettingAdapter
import com.daldatec.malaysia.base.BaseDialogFragment
import com.daldatec.malaysia.callback.NotificationSettingAdapterListener
import com.daldatec.malaysia.databinding.DialogNotificationSettingBinding
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.datamodel.custom_notification_setting.NotificationBrandInfo
import com.daldatec.malaysia.datamodel.push_Setting.PushSettingModel
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.PoorPerformanceDataSave
import com.daldatec.malaysia.tools.Tools
import com.daldatec.malaysia.tools.ViewUtil
import com.daldatec.malaysia.viewmodel.PushViewModel

import io.reactivex.Observable

class NotificationSettingDialog(private val pushViewModel: PushViewModel) : BaseDialogFragment<DialogNotificationSettingBinding>(), View.OnClickListener, NotificationSettingAdapterListener {

    /**
     * One entry per cached brand, in cache order; the adapter is given this list and tap positions
     * index into it.
     */
    private var brandInfoSettingList:MutableList<NotificationBrandInfo> = mutableListOf()
    val notificationSettingAdapter by lazy { NotificationSettingAdapter(requireContext()) }
    /**
     * Brand codes to push: it gets the server's codes after a setting fetch and is rebuilt from
     * the switched-on entries after a tap.
     */
    var pushBrandCodeList:ArrayList<String> = ArrayList()


    override fun initView() {
        super.initView()
        ViewUtil.setStatusView(activity,binding.statusBarView)
    }

    override fun init() {
        super.init()
        EventHelper.click(this,binding.tvLeft)


        brandInfoSettingList.clear()
        pushBrandCodeList.clear()

        val brandInfoList: List<BrandInfo> = PoorPerformanceDataSave(activity, "brand_list").getDataList("brand_list", BrandInfo::class.java)
        filterAllStore(brandInfoList)

        // Runs after filterAllStore because the reply switches on entries that must already be in
        // brandInfoSettingList.
        callPushSetting()

        notificationSettingAdapter.setOnNotificationSettingAdapterListener(this)
        binding.rvNotificationSetting.layoutManager = LinearLayoutManager(activity)
        binding.rvNotificationSetting.adapter = notificationSettingAdapter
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

    @SuppressLint("CheckResult")
    fun filterAllStore(list: List<BrandInfo>) {
        // No scheduler is set, so the emitter runs on the calling thread and the list is complete
        // when this method returns.
        Observable.create<BrandInfo> { emitter ->
            for (brandInfo in list) {
                emitter.onNext(brandInfo)
            }
        }.filter{ brandInfo -> brandInfo.code.toString().length > 0 }
            .subscribe { brandInfo ->
            val notificationBrandInfo = NotificationBrandInfo()
            brandInfo?.let {
                notificationBrandInfo.id = it.id
                notificationBrandInfo.code = it.code.toString()
                notificationBrandInfo.name = it.name.toString()
                notificationBrandInfo.switch = false
            }
            brandInfoSettingList.add(notificationBrandInfo)
        }
    }


    override fun getContentView(): Int {
        return R.layout.dialog_notification_setting
    }

    override fun onSwitchClicked(code: String, pos: Int, isOpen: Boolean) {
        // isOpen is the state before the tap, so the stored state becomes its opposite; pos must
        // be a valid index into brandInfoSettingList.
        brandInfoSettingList[pos].switch = !isOpen

        // The whole set is resent, not a change: with codes A and C switched on, the list becomes
        // [A, C].
        pushBrandCodeList.clear()

        for (notificationBrandInfo in brandInfoSettingList){
            if (notificationBrandInfo.switch){
                pushBrandCodeList.add(notificationBrandInfo.code)
            }
        }
        callPushAddMember()
    }

    fun callPushAddMember() {
        // Each call registers another observer tied to this dialog's lifecycle.
        pushViewModel.getPushAddMemberLiveData(pushBrandCodeList).observe(this, object : Observer<CommonModel> {
            override fun onChanged(t: CommonModel) {
                // Success here is the numeric RC equal to 1.0; any other value skips the refetch,
                // so the server's setting is not read again.
                if (t.rcrm.RC==1.0){
                    callPushSetting()
                }

            }
        })
    }

    fun callPushSetting() {
        pushViewModel.postPushSettingLiveData().observe(this, object : Observer<PushSettingModel> {
            override fun onChanged(t: PushSettingModel) {
                // This reply signals success with the string "1"; a null brand_id adds no codes,
                // but the switches are still applied and the adapter is still refreshed.
                if (t.rcrm.rc=="1"){
                    t.results.brand_id?.let {
                        for (brand in it){
                            pushBrandCodeList.add(brand)
                        }
                    }
                    userSelectedStore()
                    notificationSettingAdapter.setData(brandInfoSettingList)
                }
            }
        })
    }


    fun userSelectedStore(){
        // Only turns switches on; an entry whose code is absent from pushBrandCodeList keeps
        // whatever state it had.
        for (brand in pushBrandCodeList){
            for (list in brandInfoSettingList){
                if (brand == list.code){
                    list.switch = true
                }
            }
        }
    }

    override fun customDialogCancel() {}

    override fun customDialogOk() {}

}
