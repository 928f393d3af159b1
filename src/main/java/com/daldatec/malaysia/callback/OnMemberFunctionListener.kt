/*
 * Callback that reports only the integer position of a clicked function entry.
 */
package com.daldatec.malaysia.callback

interface OnMemberFunctionListener {
    fun onFunctionClicked(pos: Int)
}
