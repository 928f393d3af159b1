package com.daldatec.malaysia.qrcodescanner.camera

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import java.io.IOException

/**
 * The scanner's single back camera (android.hardware.Camera): opens it on a preview surface, runs
 * the preview, hands single preview frames and auto-focus ticks to a Handler, and switches the
 * torch. Every call is a no-op while the driver is closed.
 */
@Suppress("DEPRECATION")
class CameraManager private constructor() {
    private var camera: Camera? = null
    private var previewing = false

    /**
     * Opens the camera on holder's surface. IOException: no camera or no usable surface;
     * RuntimeException (from Camera.open): the camera is in use or the permission is missing.
     */
    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        if (camera != null) return
        val opened = Camera.open() ?: throw IOException("No back camera")
        try {
            opened.setPreviewDisplay(holder)
            // The scanner screen is portrait; the sensor is landscape.
            opened.setDisplayOrientation(90)
        } catch (e: IOException) {
            opened.release()
            throw e
        }
        camera = opened
    }

    fun closeDriver() {
        stopPreview()
        camera?.release()
        camera = null
    }

    fun startPreview() {
        val c = camera ?: return
        if (!previewing) {
            c.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        val c = camera ?: return
        if (previewing) {
            c.setOneShotPreviewCallback(null)
            c.stopPreview()
            previewing = false
        }
    }

    /**
     * The next preview frame goes to handler as message `what`: obj = the NV21 bytes, arg1 = width,
     * arg2 = height.
     */
    fun requestPreviewFrame(handler: Handler, what: Int) {
        val c = camera ?: return
        if (!previewing) return
        c.setOneShotPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            handler.obtainMessage(what, size.width, size.height, data).sendToTarget()
        }
    }

    /** Focuses once; handler gets `what` AUTO_FOCUS_INTERVAL_MS later, to focus again. */
    fun requestAutoFocus(handler: Handler, what: Int) {
        val c = camera ?: return
        if (!previewing) return
        try {
            c.autoFocus { _, _ -> handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS) }
        } catch (e: RuntimeException) {
            // A fixed-focus camera refuses auto-focus; scanning goes on without it.
        }
    }

    /** Torch on or off, where the camera has one. */
    fun setFlashLight(open: Boolean) {
        val c = camera ?: return
        val parameters = c.parameters
        val mode = if (open) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        if (parameters.supportedFlashModes?.contains(mode) == true) {
            parameters.flashMode = mode
            c.parameters = parameters
        }
    }

    companion object {
        const val AUTO_FOCUS_INTERVAL_MS = 1500L
        private var cameraManager: CameraManager? = null

        /** The context is not kept: the camera needs none. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun initCameraManager(context: Context) {
            if (cameraManager == null) cameraManager = CameraManager()
        }

        @JvmStatic
        fun get(): CameraManager? = cameraManager
    }
}
