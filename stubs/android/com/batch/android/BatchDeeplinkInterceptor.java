/*
 * A small stand-in for com.batch.android:batch-sdk (BatchDeeplinkInterceptor), which no registry
 * serves.
 */
package com.batch.android;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/** Lets the app decide what a push deeplink opens. */
public interface BatchDeeplinkInterceptor {
    /** The task stack to start for deeplink when the app opens from a notification. */
    TaskStackBuilder getTaskStackBuilder(Context context, String deeplink);

    /** The intent to start for deeplink while the app is running. */
    Intent getIntent(Context context, String deeplink);

    /** The intent to start when a deeplink cannot be opened; null for none. */
    default Intent getFallbackIntent(Context context) {
        return null;
    }
}
