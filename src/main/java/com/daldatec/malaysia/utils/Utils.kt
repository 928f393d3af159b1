/*
 * Renders text as barcode or QR code bitmaps through ZXing's MultiFormatWriter and BarcodeEncoder;
 * getBarCode and getQrCode both pass a fixed format to genCode.
 */
package com.daldatec.malaysia.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

object Utils {
    fun getBarCode(content: String, w: Int, h: Int): Bitmap? {
        return genCode(content, BarcodeFormat.CODE_128, w, h)
    }

    fun getQrCode(content: String, size: Int): Bitmap? {
        return genCode(content, BarcodeFormat.QR_CODE, size, size)
    }

    /**
     * A null format falls back to QR_CODE; if encoding throws WriterException, the trace is
     * printed and null is returned.
     */
    fun genCode(content: String, format: BarcodeFormat?, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(
                content, format ?: BarcodeFormat.QR_CODE, width, height
            )
            val barcodeEncoder = BarcodeEncoder()
            bitmap = barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return bitmap
    }
}
