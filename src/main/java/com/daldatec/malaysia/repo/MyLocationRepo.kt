/*
 * Runs a location search: the query map goes to ApiLocationSearch through the shared HttpManager
 * with a LoadingDialog, and the parsed LocationSearchModel is set on a fresh MutableLiveData that
 * is returned at once.
 */
package com.daldatec.malaysia.repo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.daldatec.malaysia.api.main.ApiLocationSearch
import com.daldatec.malaysia.datamodel.location.search.LocationSearchModel
import com.daldatec.malaysia.dialog.LoadingDialog
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.http_manager.listener.HttpListener

class MyLocationRepo(val httpManager: HttpManager, val activity: Activity) {


    fun requestLocationSearch(map: Map<String, String>): MutableLiveData<LocationSearchModel> {
        val apiLocationSearch = ApiLocationSearch(map)
        val retData = MutableLiveData<LocationSearchModel>()
        httpManager.request(apiLocationSearch, object : HttpListener() {
            override fun onNext(result: String) {
                val locationSearch = apiLocationSearch.convertLocationSearch(result)
                // Unlike the MemberRepo calls, the converter result is set without a null check,
                // so whatever convertLocationSearch returns is emitted as it is.
                retData.value = locationSearch
            }

            override fun onError(error: Throwable) {
            }
        },LoadingDialog(activity),true)
        return retData
    }




}
