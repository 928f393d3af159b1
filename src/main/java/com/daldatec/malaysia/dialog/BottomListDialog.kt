/*
 * Shows a full-width, bottom-anchored wheel-picker dialog whose range and labels depend on the
 * type passed in. The dialog reports the chosen string through BottomListDialogListener. onCreate
 * builds the picker once, through initView, setData and setDefault, from whatever lists the
 * setters hold at that moment. The picker's change callback keeps value current. OK hands value
 * and type to the listener and then dismisses, while cancel only dismisses.
 */
package com.daldatec.malaysia.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.daldatec.malaysia.R
import com.daldatec.malaysia.adapter.BottomPickerAdapter
import com.daldatec.malaysia.callback.BottomListDialogListener
import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.datamodel.TruncateAreaModel
import com.daldatec.malaysia.datamodel.brand.BrandInfo
import com.daldatec.malaysia.tools.Config
import com.ralviren.wheel_picker.WheelPicker
import java.util.Calendar

class BottomListDialog(private val activity: Activity, private val type: Int) : Dialog(activity) {

    /**
     * [1]   生日日期选择
     * [2]   月份选择
     * [3]   注册渠道
     * [4]   国家选择
     * [5]   大马城市选择
     * [6]   大马州州府选择
     * [7]   购物偏好国家选择
     * [8]   喜好商场
     *
     */


    private lateinit var wheelPicker: WheelPicker
    private lateinit var btnOk: Button
    private lateinit var btnNotOk: Button
    /**
     * The adapter is built with the dialog's type at construction, and setData loads the matching
     * list into it before it is attached to the picker.
     */
    private val pickerAdapter = BottomPickerAdapter(type)
    private var bottomListDialogListener: BottomListDialogListener? = null
    /**
     * Holds the current selection. It starts empty, setDefault seeds it, and each wheel change
     * overwrites it.
     */
    var value: String = ""
    var platformList: List<FilterModel> = arrayListOf()

    /**
     * These lists are assigned by the setters and read only when onCreate runs, so replacing one
     * after the dialog is shown does not refresh the picker.
     */
    private var fromList: List<FilterModel> = arrayListOf()
    private var klTruncateList: List<TruncateAreaModel> = arrayListOf()
    private var countryTruncateList: List<TruncateAreaModel> = arrayListOf()
    private var stateTruncateList: List<TruncateAreaModel> = arrayListOf()
    private var brandInfoList: List<BrandInfo> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_list)

        // The content view is stretched to the screen width, and the window background is made
        // transparent so only the layout's own background shows.
        val parent = findViewById<View>(android.R.id.content)
        val lp: ViewGroup.LayoutParams = parent.layoutParams
        lp.width = activity.resources.displayMetrics.widthPixels
        parent.layoutParams = lp
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
        }

        // initView must run first, because initEvent attaches listeners to the lateinit buttons
        // that initView looks up.
        initView()
        initEvent()

    }

    private fun initView() {

        btnOk = findViewById(R.id.btn_ok)
        btnNotOk = findViewById(R.id.btn_cancel)
        wheelPicker = findViewById(R.id.week_day_picker)

        // The range is set before the adapter is attached and before setDefault scrolls, so the
        // scroll to 1990 lands inside the 1930-to-current-year range.
        setData()


        wheelPicker.setAdapter(pickerAdapter)

        wheelPicker.onValueChange { picker, oldVal, newVal ->
            value = newVal
        }

        setDefault()
    }

    /**
     * OK passes the dialog type together with the value, so one listener can serve several dialogs
     * and tell them apart.
     */
    fun initEvent() {
        btnNotOk.setOnClickListener {
            dismiss()
        }

        btnOk.setOnClickListener {
            bottomListDialogListener?.bottomListDialogOk(value, type)
            dismiss()
        }
    }

    fun setOnClickListener(bottomListDialogListener: BottomListDialogListener?) {
        this.bottomListDialogListener = bottomListDialogListener
    }


    /**
     * Numeric types use real values as bounds, while list types use indices from 0 to size minus
     * 1, so a list of 4 countries gives 0..3. Five visible rows is the default, and the source and
     * favourite-mall types show three.
     */
    fun setData() {

        wheelPicker.wheelItemCount = 5

        when (type) {
            Config.TYPE_BIRTH_YEAR -> {
                wheelPicker.maxValue = Calendar.getInstance()[Calendar.YEAR]
                wheelPicker.minValue = 1930
            }
            Config.TYPE_BIRTH_MONTH -> {
                wheelPicker.maxValue = 12
                wheelPicker.minValue = 1
            }
            Config.TYPE_FROM -> {
                wheelPicker.wheelItemCount = 3
                pickerAdapter.initFromData(fromList)
                wheelPicker.maxValue = fromList.size -1
                wheelPicker.minValue = 0
            }
            Config.TYPE_COUNTRY -> {

                wheelPicker.wheelItemCount = 5
                pickerAdapter.initCountryData(countryTruncateList)
                wheelPicker.maxValue = countryTruncateList.size -1
                wheelPicker.minValue = 0

            }

            Config.TYPE_KL -> {

                wheelPicker.wheelItemCount = 5
                pickerAdapter.initKLData(klTruncateList)
                wheelPicker.maxValue = klTruncateList.size -1
                wheelPicker.minValue = 0


            }

            Config.TYPE_OTHER_STATE -> {

                wheelPicker.wheelItemCount = 5
                pickerAdapter.initStateData(stateTruncateList)
                wheelPicker.maxValue = stateTruncateList.size -1
                wheelPicker.minValue = 0

            }

            // This type shares countryTruncateList with the country type, so both read what
            // setCountryList stored.
            Config.TYPE_OTHER_COUNTRY -> {

                wheelPicker.wheelItemCount = 5
                pickerAdapter.initCountryData(countryTruncateList)
                wheelPicker.maxValue = countryTruncateList.size -1
                wheelPicker.minValue = 0

            }

            Config.TYPE_FAVORITE_MALL -> {
                wheelPicker.wheelItemCount = 3
                pickerAdapter.initFavoriteMallData(brandInfoList)
                wheelPicker.maxValue = brandInfoList.size -1
                wheelPicker.minValue = 0

            }
            else -> {
                //Do nothing
            }
        }


    }

    /**
     * Seeds value so that pressing OK without scrolling still returns a selection. List types take
     * their first element, so their list must hold at least one item before the dialog is shown.
     */
    fun setDefault() {


        when(type){
            Config.TYPE_BIRTH_YEAR->{
                value = "1990"
                wheelPicker.scrollTo(1990)
            }
            // For the month type, only the value is set and the wheel is not scrolled.
            Config.TYPE_BIRTH_MONTH->{
                value = "01"
            }

            Config.TYPE_FROM->{
                value = fromList[0].filterContent
            }
            Config.TYPE_COUNTRY->{
                value = countryTruncateList[0].name
            }
            Config.TYPE_KL->{
                value = klTruncateList[0].name
            }
            Config.TYPE_OTHER_STATE->{
                value = stateTruncateList[0].name
            }
            Config.TYPE_OTHER_COUNTRY->{
                value = countryTruncateList[0].name
            }
            Config.TYPE_FAVORITE_MALL->{
                value = brandInfoList[0].name.toString()
            }

        }
    }

    fun setFromList(data: List<FilterModel>) {
        fromList = data
    }

    fun setCountryList(areaList: List<TruncateAreaModel>) {
        countryTruncateList = areaList
    }

    fun setKlList(areaList: List<TruncateAreaModel>) {
        klTruncateList = areaList
    }


    fun setStateList(areaList: List<TruncateAreaModel>) {
        stateTruncateList = areaList
    }

    fun setBrandInfoList(dataList: List<BrandInfo>) {
        brandInfoList = dataList
    }


}

/**
 * Adapts a Kotlin lambda to the picker's listener class. crossinline is required because the
 * lambda is called from inside an anonymous object rather than directly in the inlined body.
 */
inline fun WheelPicker.onValueChange(crossinline block: (picker :WheelPicker, oldVal: String, newVal: String) -> Unit){
    this.setOnValueChangedListener(object : WPOnValueChangeListener() {
        override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
            block(picker,oldVal,newVal)
        }
    })
}
