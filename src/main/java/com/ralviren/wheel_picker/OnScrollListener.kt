package com.ralviren.wheel_picker

/**
 * Reports scroll state changes of a WheelPicker.
 */
interface OnScrollListener {

    /**
     * States are plain ints, and these three are the only values passed to onScrollStateChange.
     */
    companion object {
        const val SCROLL_STATE_IDLE = 0

        const val SCROLL_STATE_TOUCH_SCROLL = 1

        const val SCROLL_STATE_FLING = 2
    }

    /**
     * Callback method to be invoked when the wheel picker's scroll state changes.
     *
     * @param view The view whose scroll state is being reported
     *
     * @param scrollState The current scroll state. One of
     * @param scrollState [OnScrollListener.SCROLL_STATE_IDLE],
     * @param scrollState [OnScrollListener.SCROLL_STATE_TOUCH_SCROLL] or
     * @param scrollState [OnScrollListener.SCROLL_STATE_FLING].
     */
    fun onScrollStateChange(view: WheelPicker, scrollState: Int)
}
