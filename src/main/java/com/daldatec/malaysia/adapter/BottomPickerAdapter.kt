/*
 * Supplies the text for each row of a wheel picker. The constructor's type fixes once which branch
 * of getValue runs. The init methods swap in the lists that the list-backed branches index by row
 * position. Year, month and unknown types need no data and derive their text from the position
 * itself.
 */
package com.daldatec.malaysia.adapter

import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.datamodel.TruncateAreaModel
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.tools.Config
import com.ralviren.wheel_picker.WheelAdapter

// type selects which data set the wheel shows
class BottomPickerAdapter(private val type: Int) : WheelAdapter() {

    var pos = 0
    var fromData: List<FilterModel> = ArrayList()
    var countryData: List<TruncateAreaModel> = ArrayList()
    var klData: List<TruncateAreaModel> = ArrayList()
    var stateData: List<TruncateAreaModel> = ArrayList()
    private var brandInfoList: List<BrandInfo> = ArrayList()

    /**
     * Position must lie inside the list for the current type, or the list access throws
     * IndexOutOfBoundsException. TYPE_COUNTRY and TYPE_OTHER_COUNTRY both read countryData.
     */
    override fun getValue(position: Int): String {
        when (type) {
            Config.TYPE_BIRTH_YEAR -> {
                return position.toString()
            }
            Config.TYPE_BIRTH_MONTH -> {
                // Pads single digits to two characters: position 5 gives "05", while 12 stays
                // "12".
                return if(position.toString().length == 1) {
                    "0${position}"
                }else {
                    position.toString()
                }
            }
            Config.TYPE_FROM -> {
                return fromData[position].filterContent
            }
            Config.TYPE_COUNTRY -> {
                return countryData[position].name
            }
            Config.TYPE_KL -> {
                return klData[position].name
            }
            Config.TYPE_OTHER_STATE -> {
                return stateData[position].name
            }
            Config.TYPE_OTHER_COUNTRY -> {
                return countryData[position].name
            }
            Config.TYPE_FAVORITE_MALL -> {
                return brandInfoList[position].name.toString()
            }
            else -> {
                return position.toString()
            }
        }
    }

    /**
     * Parses the text as a decimal integer, so "07" gives 7. Text that is not a number makes
     * parseInt throw NumberFormatException.
     */
    override fun getPosition(value: String): Int {
        return Integer.parseInt(value)
    }

    /**
     * Returns the same fixed four-character text for every type.
     */
    override fun getTextWithMaximumLength(): String {
        return "2021"
    }

    fun initFromData(data: List<FilterModel>) {
        this.fromData = data
    }

    fun initCountryData(data: List<TruncateAreaModel>){
        this.countryData = data
    }

    fun initKLData(data: List<TruncateAreaModel>){
        this.klData = data
    }

    fun initStateData(data: List<TruncateAreaModel>) {
        this.stateData = data
    }

    fun initFavoriteMallData(dataList: List<BrandInfo>) {
        this.brandInfoList = dataList
    }

}
