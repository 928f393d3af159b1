package com.daldatec.malaysia.qrcodescanner.decode

import com.google.zxing.Result

/** The outcome of decoding a picked image, delivered on the main thread. */
interface DecodeImageCallback {
    fun decodeSucceed(result: Result?)

    /** type: DecodeImageThread.TYPE_IMAGE_UNREADABLE or TYPE_NO_QR_CODE. */
    fun decodeFail(type: Int, reason: String?)
}
