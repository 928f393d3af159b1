/*
 * Wraps a zone ID in a single-entry string map and returns MyLocationRepo's LiveData for the
 * location search, keeping no result state of its own.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daldatec.malaysia.datamodel.location.search.LocationSearchModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.MyLocationRepo

import java.util.HashMap

class MyLocationViewModel(
    httpManager: HttpManager,
    activity: Activity
) : ViewModel() {
    var myLocationRepo = MyLocationRepo(httpManager, activity)

    fun getLocationSearchLiveData(zoneId: String): MutableLiveData<LocationSearchModel> {
        // zone_id is the only parameter sent; no token or channel is added.
        var map = HashMap<String, String>()
        map["zone_id"] = zoneId
        return myLocationRepo.requestLocationSearch(map)
    }
}
