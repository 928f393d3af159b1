package com.daldatec.malaysia.recentapps_tool

import android.app.Activity
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * An activity that is told when the app goes to and comes back from the recent-apps screen, so it
 * can cover its content in the thumbnail.
 */
abstract class RecentAppsThumbnailHidingActivity : RxAppCompatActivity() {
    open val enableSecureFlagOnLowApiDevices: Boolean = true
    open val enableSecureFlagOnCustomGestureNavigationDevices: Boolean = true

    open fun onRecentAppsTriggered(activity: Activity, inRecentAppsMode: Boolean) {}
}
