package com.daldatec.malaysia.qrcodescanner.decode

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Closes the scanner after INACTIVITY_DELAY_MS without a scan, so an open camera does not run on
 * forever. It starts on creation; each onActivity() starts the wait again; shutdown() stops it.
 */
class InactivityTimer(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private val finishTask = Runnable { activity.finish() }

    init {
        onActivity()
    }

    fun onActivity() {
        handler.removeCallbacks(finishTask)
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS)
    }

    fun shutdown() {
        handler.removeCallbacks(finishTask)
    }

    companion object {
        const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
