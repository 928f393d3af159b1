/*
 * Sets up process-wide state when the app starts: it stores the application context, configures
 * the RxRetrofit layer, picks a Batch push key by build flavor, routes push deeplinks and
 * registers activity lifecycle trackers. It also pins the font scale at 1.0. The getResources
 * override resets the configuration whenever the scale differs, and onConfigurationChanged reads
 * resources to trigger that reset.
 */
package com.daldatec.malaysia

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchDeeplinkInterceptor
import com.batch.android.Config
import com.daldatec.malaysia.activity.MainActivity
import com.daldatec.malaysia.api.ApiConfig
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.recentapps_tool.RecentAppsThumbnailHidingLifecycleTracker
import com.daldatec.malaysia.tools.JniTools

class DaldaTecApplication : Application() {
    companion object {
        /**
         * Set to the application context in onCreate and null before then.
         */
        var context: Context? = null
    }

    /**
     * The getter fills a null field with a new bare Application. onCreate assigns this instance,
     * so reads after startup return the running application.
     */
    var instance: Application? = null
        @Synchronized get() {
            if (field == null) {
                field = Application()
            }
            return field
        }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(RecentAppsThumbnailHidingLifecycleTracker())
        context = applicationContext
        instance = this
        RxRetrofitApp.setApplication(this)
        RxRetrofitApp.setApiConfig(ApiConfig())
        // Only the flavors daldatecUAT and daldatecNatival get their own keys; any other flavor
        // falls through to JniTools.batchKey.
        val batchKey = if (BuildConfig.FLAVOR == "daldatecUAT") {
            JniTools.batchKeyUat
        } else if (BuildConfig.FLAVOR == "daldatecNatival") {
            JniTools.batchKeyNatival
        } else {
            JniTools.batchKey
        }
        Batch.Actions.setDeeplinkInterceptor(object : BatchDeeplinkInterceptor {
            override fun getTaskStackBuilder(context: Context, deeplink: String): TaskStackBuilder? {
                // The match is exact and case-sensitive. Only this deeplink opens MainActivity,
                // with the link in the "link" extra; every other one becomes an ACTION_VIEW intent
                // for the parsed URI.
                if ("Daldatec://Daldatec.com/push_history" == deeplink) {
                    var messageInboxIntent = Intent(context, MainActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("link", deeplink)
                    messageInboxIntent.putExtras(bundle)
                    return TaskStackBuilder.create(context).addNextIntent(messageInboxIntent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                    return TaskStackBuilder.create(context).addNextIntent(intent)
                }
            }

            override fun getIntent(context: Context, deeplink: String): Intent? {
                return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            }

            override fun getFallbackIntent(context: Context): Intent? {
                return super.getFallbackIntent(context)
            }
        })
        Batch.setConfig(Config(batchKey))
        Batch.Push.setSmallIconResourceId(R.drawable.ic_push_icon)
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the getResources override, which performs the reset.
        if (1.0f != newConfig.fontScale) {
            resources //锁定APP字体大小不跟随系统设置
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources? {
        val resources: Resources = super.getResources()
        // For example, a system scale of 1.3 makes this reset the whole configuration to defaults,
        // not just the font scale, before returning.
        if (resources.configuration.fontScale != 1.0f) {
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }
}
