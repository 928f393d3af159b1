package com.daldatec.malaysia.scan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.AudioManager
import android.os.Looper
import android.view.SurfaceView
import com.daldatec.malaysia.FreshApp
import com.daldatec.malaysia.R
import com.daldatec.malaysia.api.ApiConfig
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.qrcodescanner.QrCodeActivity
import com.daldatec.malaysia.qrcodescanner.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the scanner tests share: the app's http settings (no DaldaTecApplication yet), a device with
 * a camera the app may use, and scanning as a user does: the real QrCodeActivity and its camera,
 * with the test playing the device's part (the preview surface, then a preview frame of the code),
 * and the scanner's result handed back to its caller.
 */
object ScanTestSupport {
    fun setUpDevice(): Application {
        FreshApp.start()
        val app = RuntimeEnvironment.getApplication()
        RxRetrofitApp.setApplication(app)
        RxRetrofitApp.setApiConfig(ApiConfig())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A phone on silent: the scanner then skips its beep (Robolectric's MediaPlayer cannot
        // take the sound's file descriptor on this JVM).
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
        return app
    }

    /** Runs the main looper until done() holds (network answers come on IO threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for: $what")
    }

    /** An NV21 preview frame of width x height showing the QR code of text: its pixels as luminance, no colour. */
    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val side = minOf(width, height)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            val black = x < side && y < side && matrix[x, y]
            frame[y * width + x] = (if (black) 0 else 255).toByte()
        }
        return frame
    }

    /**
     * host has just started the scanner for a result: opens it, brings its preview surface up
     * (Robolectric never calls surfaceCreated), hands the camera's preview callback a frame of the
     * QR code of text, waits for the scanner to finish and gives its result back to host.
     */
    fun scan(host: Activity, text: String) {
        val scan = shadowOf(host).nextStartedActivityForResult
            ?: throw AssertionError("${host.javaClass.simpleName} started no scanner")
        assertEquals(QrCodeActivity::class.java.name, scan.intent.component?.className)
        val controller = Robolectric.buildActivity(QrCodeActivity::class.java, scan.intent).setup()
        val scanner = controller.get()
        val holder = shadowOf(scanner.findViewById<SurfaceView>(R.id.qr_code_preview_view)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // the camera the scanner opened on that surface
        val camera = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(CameraManager.get()) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height))
        waitUntil("the scanner to read the code") { scanner.isFinishing }
        controller.pause().stop().destroy()
        shadowOf(host).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }
}
