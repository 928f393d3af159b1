package com.daldatec.malaysia.qrcodescanner.decode

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.daldatec.malaysia.qrcodescanner.QrCodeActivity
import com.daldatec.malaysia.qrcodescanner.camera.CameraManager
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result

/**
 * Drives camera scanning for QrCodeActivity on the main thread: starts the preview, sends preview
 * frames to a decode thread one at a time, asks for the next frame while nothing is found, and
 * hands the first QR code found to QrCodeActivity.handleDecode. Build it once the camera driver is
 * open.
 */
class CaptureActivityHandler(private val activity: QrCodeActivity) : Handler(Looper.getMainLooper()) {
    private enum class State { PREVIEW, SUCCESS, DONE }

    private val decodeThread = HandlerThread("QrCodeDecode").apply { start() }
    private val decodeHandler = DecodeHandler(decodeThread.looper, this)
    private var state = State.SUCCESS

    init {
        CameraManager.get()?.startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            AUTO_FOCUS -> if (state == State.PREVIEW) CameraManager.get()?.requestAutoFocus(this, AUTO_FOCUS)
            DECODE_SUCCEEDED -> if (state != State.DONE) {
                state = State.SUCCESS
                activity.handleDecode(msg.obj as Result?)
            }
            DECODE_FAILED -> if (state == State.PREVIEW) CameraManager.get()?.requestPreviewFrame(decodeHandler, DECODE)
        }
    }

    /** Starts decoding preview frames again, unless it is already running or the handler quit. */
    fun restartPreviewAndDecode() {
        if (state != State.SUCCESS) return
        state = State.PREVIEW
        CameraManager.get()?.requestPreviewFrame(decodeHandler, DECODE)
        CameraManager.get()?.requestAutoFocus(this, AUTO_FOCUS)
    }

    /** Stops the preview and the decode thread; no message reaches the activity after this. */
    fun quitSynchronously() {
        state = State.DONE
        CameraManager.get()?.stopPreview()
        decodeThread.quit()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        removeMessages(AUTO_FOCUS)
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
    }

    /** Decodes one NV21 preview frame per DECODE message and answers the capture handler. */
    private class DecodeHandler(looper: Looper, private val captureHandler: Handler) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what != DECODE) return
            val data = msg.obj as ByteArray
            val width = msg.arg1
            val height = msg.arg2
            val result = try {
                QrDecoder.decode(PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))
            } catch (e: IllegalArgumentException) {
                null
            }
            if (result != null) {
                captureHandler.obtainMessage(DECODE_SUCCEEDED, result).sendToTarget()
            } else {
                captureHandler.sendEmptyMessage(DECODE_FAILED)
            }
        }
    }

    companion object {
        private const val AUTO_FOCUS = 1
        private const val DECODE = 2
        private const val DECODE_SUCCEEDED = 3
        private const val DECODE_FAILED = 4
    }
}
