/*
 * Supplies day numbers to a WheelAdapter, defaulting to 1 through 31 when the list is empty, and
 * reads positions one lap past either end so the wheel can wrap.
 */
package com.ralviren.wheel_picker

class DayAdapter(
    var days: MutableList<Int> = ArrayList()
) : WheelAdapter() {

    val minIndex: Int
        get() = 0

    val maxIndex: Int
        get() = getSize() - 1

    init {
        if(days.isEmpty()) days.addAll(IntRange(1, 31).toMutableList())
    }

    override fun getValue(position: Int): String {
        // An out-of-range position is shifted by one full size: with 31 days, -1 reads days[30] =
        // 31 and 31 reads days[0] = 1.
        return if (position in minIndex..maxIndex) days[position].toString()
        else if (position <= maxIndex) days[position + getSize()].toString()
        else if (position >= minIndex) days[position - getSize()].toString()
        else ""
    }

    override fun getPosition(value: String): Int {
        // A day not in the list gives index -1 before clamp; non-numeric text makes toInt() throw.
        return clamp(days.indexOf(value.toInt()), minIndex, maxIndex)
    }

    override fun getSize(): Int = days.size

    override fun getTextWithMaximumLength(): String = (days.maxOrNull() ?: 0).toString()
}
