/*
 * Open no-op handler for wheel picker value changes; subclasses override onValueChange to react.
 */
package com.daldatec.malaysia.dialog

import com.ralviren.wheel_picker.OnValueChangeListener
import com.ralviren.wheel_picker.WheelPicker

open class WPOnValueChangeListener : OnValueChangeListener {
    override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
        // Value changes are ignored by default.
    }
}
