/*
 * Receives refreshed Firebase messaging tokens and only hands them on to the base service.
 */
package com.daldatec.malaysia

import com.google.firebase.messaging.FirebaseMessagingService

class DaldaTecFirebaseService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
