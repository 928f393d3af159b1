package com.ralviren.wheel_picker

/** Told the old and the new text each time the wheel's selection changes. */
interface OnValueChangeListener {
    fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String)
}
