/*
 * Reads the file twice: first only its bounds, to pick a power-of-two inSampleSize, then the
 * sampled bitmap. The bitmap's ARGB pixels go to QrDecoder, and every outcome is posted to the
 * main looper.
 */
package com.daldatec.malaysia.qrcodescanner.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.google.zxing.RGBLuminanceSource
import java.io.FileInputStream
import java.io.IOException

/**
 * Decodes the QR code of the image file at path (run it on a worker thread) and reports to
 * callback on the main thread. Large images are sampled down to at most MAX_SIDE pixels a side.
 */
class DecodeImageThread(private val path: String, private val callback: DecodeImageCallback) : Runnable {

    override fun run() {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        read(bounds)
        var sample = 1
        // Example: a 4000×3000 image gives 4000/1=4000 and 4000/2=2000, both over 1600, then
        // 4000/4=1000, so sample is 4 and the bitmap is 1000×750. An unread size leaves sample at
        // 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = read(BitmapFactory.Options().apply { inSampleSize = sample })
        // Null covers both a file that cannot be opened and data that BitmapFactory cannot decode.
        if (bitmap == null) {
            deliver { callback.decodeFail(TYPE_IMAGE_UNREADABLE, "The image could not be read: $path") }
            return
        }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val result = QrDecoder.decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        // The pixels are already copied, so the bitmap's memory is released before the result is
        // delivered.
        bitmap.recycle()
        if (result != null) {
            deliver { callback.decodeSucceed(result) }
        } else {
            deliver { callback.decodeFail(TYPE_NO_QR_CODE, "No QR code found in the image") }
        }
    }

    /**
     * Only IOException is caught; use closes the stream either way.
     */
    private fun read(options: BitmapFactory.Options): Bitmap? = try {
        FileInputStream(path).use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: IOException) {
        null
    }

    private fun deliver(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }

    companion object {
        const val TYPE_IMAGE_UNREADABLE = 1
        const val TYPE_NO_QR_CODE = 2
        private const val MAX_SIDE = 1600
    }
}
