/*
 * Callback that reports a clicked PushHistoryResult item together with its list position.
 */
package com.daldatec.malaysia.callback.notification

import com.daldatec.malaysia.datamodel.notification.PushHistoryResult

interface OnNotificationDetailListener {
    fun onItemClicked(data: PushHistoryResult, pos: Int)
}
