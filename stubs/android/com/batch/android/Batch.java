/*
 * A small stand-in for com.batch.android:batch-sdk (Batch), which no registry serves. Written
 * from the callers in DaldaTecApplication.kt and the viewmodels. It sends and receives no push:
 * it keeps the settings it is given and hands out an installation id.
 */
package com.batch.android;

import java.util.UUID;

public final class Batch {

    private static Config sConfig;

    private Batch() {
    }

    public static synchronized void setConfig(Config config) {
        sConfig = config;
    }

    public static final class Push {
        private static int sSmallIconResourceId;

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            sSmallIconResourceId = resourceId;
        }
    }

    public static final class User {
        private static String sInstallationId;

        private User() {
        }

        /** A random id made on first call and kept for the life of the process. */
        public static synchronized String getInstallationID() {
            if (sInstallationId == null) {
                sInstallationId = UUID.randomUUID().toString();
            }
            return sInstallationId;
        }
    }

    public static final class Actions {
        private static BatchDeeplinkInterceptor sDeeplinkInterceptor;

        private Actions() {
        }

        public static void setDeeplinkInterceptor(BatchDeeplinkInterceptor interceptor) {
            sDeeplinkInterceptor = interceptor;
        }
    }
}
