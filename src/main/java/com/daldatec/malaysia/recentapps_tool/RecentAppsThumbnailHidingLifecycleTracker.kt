package com.daldatec.malaysia.recentapps_tool

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells each RecentAppsThumbnailHidingActivity when it leaves the screen (paused, as on the way to
 * the recent-apps screen) and when it comes back.
 */
class RecentAppsThumbnailHidingLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        (activity as? RecentAppsThumbnailHidingActivity)?.onRecentAppsTriggered(activity, true)
    }

    override fun onActivityResumed(activity: Activity) {
        (activity as? RecentAppsThumbnailHidingActivity)?.onRecentAppsTriggered(activity, false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
