package com.daldatec.malaysia.qrcodescanner.decode

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

/** QR decoding with zxing core, shared by the camera frames and the picked images. */
internal object QrDecoder {
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "UTF-8"
    )

    /** The QR code in source, or null: first with the hybrid binarizer, then the histogram one. */
    fun decode(source: LuminanceSource): Result? {
        val reader = MultiFormatReader()
        reader.setHints(hints)
        for (bitmap in listOf(BinaryBitmap(HybridBinarizer(source)), BinaryBitmap(GlobalHistogramBinarizer(source)))) {
            try {
                return reader.decodeWithState(bitmap)
            } catch (e: ReaderException) {
                // try the next binarizer
            } finally {
                reader.reset()
            }
        }
        return null
    }
}
