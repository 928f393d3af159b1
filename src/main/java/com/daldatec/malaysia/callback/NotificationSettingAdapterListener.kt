/*
 * Callback that reports a switch click with its code, list position and isOpen state.
 */
package com.daldatec.malaysia.callback

interface NotificationSettingAdapterListener {
    fun onSwitchClicked(code: String, pos: Int, isOpen: Boolean)
}
