package com.ralviren.wheel_picker

/**
 * The values of a WheelPicker. An adapter with no size (getSize() < 0) leaves the range to the
 * picker's minValue and maxValue.
 */
abstract class WheelAdapter {
    abstract fun getValue(position: Int): String

    abstract fun getPosition(value: String): Int

    abstract fun getTextWithMaximumLength(): String

    open fun getSize(): Int = -1

    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
