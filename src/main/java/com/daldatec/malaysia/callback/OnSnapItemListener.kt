/*
 * Callback that passes a position and a last-item flag; despite its name, getPosition returns
 * nothing.
 */
package com.daldatec.malaysia.callback

interface OnSnapItemListener {
    fun getPosition(pos: Int, isLastItem: Boolean)
}
