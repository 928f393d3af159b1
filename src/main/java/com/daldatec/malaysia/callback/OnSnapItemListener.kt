package com.daldatec.malaysia.callback

/**
 * Reports the position and whether that position is the list's last item.
 */
interface OnSnapItemListener {
    fun getPostion(pos: Int, isLastItem: Boolean)
}
