/*
 * Callback that passes its single sec value as a String, not a number.
 */
package com.daldatec.malaysia.callback

interface FragmentTimerListener {
    fun sendTime(sec: String)
}
