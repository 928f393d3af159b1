package com.daldatec.malaysia.scan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.view.View
import com.daldatec.malaysia.R
import com.daldatec.malaysia.api.ApiConfig
import com.daldatec.malaysia.http_manager.RxRetrofitApp
import com.daldatec.malaysia.qrcodescanner.QrCodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * What the scanner tests share: the app's http settings (no DaldaTecApplication yet), a device with
 * a camera the app may use, and scanning "from a picked image": the real QrCodeActivity, its album
 * button, a picker answer naming a PNG file, and the scanner's result handed back to its caller.
 */
object ScanTestSupport {
    private const val DOCUMENTS = "com.android.providers.media.documents"

    fun setUpDevice(): Application {
        val app = RuntimeEnvironment.getApplication()
        RxRetrofitApp.setApplication(app)
        RxRetrofitApp.setApiConfig(ApiConfig())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A phone on silent: the scanner then skips its beep (Robolectric's MediaPlayer cannot
        // take the sound's file descriptor on this JVM).
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode = AudioManager.RINGER_MODE_SILENT
        Robolectric.setupContentProvider(PickedImageProvider::class.java, DOCUMENTS)
        Robolectric.setupContentProvider(PickedImageProvider::class.java, "media")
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

    /** A PNG of the QR code of text (or a blank picture when text is null), in a temp file. */
    fun qrPicture(text: String?): File {
        val size = 360
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        for (x in 0 until size) for (y in 0 until size) {
            image.setRGB(x, y, if (matrix != null && matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        val file = File.createTempFile("qrcode", ".png")
        file.deleteOnExit()
        ImageIO.write(image, "png", file)
        return file
    }

    /**
     * host has just started the scanner for a result: opens it, picks the picture of text through
     * its album button, waits for it to finish and gives its result back to host.
     */
    fun scanPicture(host: Activity, text: String?) {
        val scan = shadowOf(host).nextStartedActivityForResult
            ?: throw AssertionError("${host.javaClass.simpleName} started no scanner")
        assertEquals(QrCodeActivity::class.java.name, scan.intent.component?.className)
        val scanner = Robolectric.buildActivity(QrCodeActivity::class.java, scan.intent).setup().get()
        scanner.findViewById<View>(R.id.tv_right).performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        PickedImageProvider.path = qrPicture(text).absolutePath
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://$DOCUMENTS/document/image%3A${PickedImageProvider.ID}")))
        waitUntil("the scanner to decode the picture") { scanner.isFinishing }
        shadowOf(host).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** The picker's document (id "image:42") and the media store row giving its file path. */
    class PickedImageProvider : ContentProvider() {
        companion object {
            const val ID = "42"
            var path = ""
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            if (uri.authority == "media") {
                MatrixCursor(arrayOf("_id", "_data")).apply { if (selectionArgs?.firstOrNull() == ID) addRow(arrayOf(ID, path)) }
            } else {
                MatrixCursor(arrayOf("document_id")).apply { addRow(arrayOf("image:$ID")) }
            }

        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
