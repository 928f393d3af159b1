@file:JvmName("BottomListDialogKt")

package com.daldatec.malaysia.dialog

import com.ralviren.wheel_picker.WheelPicker

/**
 * Lets callers pass a lambda instead of an object. crossinline is needed because block runs inside
 * an anonymous listener.
 */
inline fun WheelPicker.onValueChange(crossinline block: (picker :WheelPicker, oldVal: String, newVal: String) -> Unit){
    this.setOnValueChangedListener(object : WPOnValueChangeListener() {
        override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
            block(picker,oldVal,newVal)
        }
    })
}
