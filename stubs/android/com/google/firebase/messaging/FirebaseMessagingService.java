/*
 * A small stand-in for com.google.firebase:firebase-messaging (FirebaseMessagingService). The real
 * AAR resolves, but it drags in a dozen more AARs (play-services-basement, -tasks, -stats,
 * -cloud-messaging, the datatransport and firebase-common/-installations modules), so this plain
 * Service is used instead. It receives no messages; subclasses override onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with a new registration token; never called by this stand-in. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
