package com.daldatec.malaysia.qrcodescanner.decode

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.daldatec.malaysia.R

/** The scanner's dialogs. Each one is shown only while its activity can still show it. */
class DecodeManager {

    /** The camera permission is missing: says why the camera is needed. */
    fun showPermissionDeniedDialog(context: Context) {
        if (!canShow(context)) return
        AlertDialog.Builder(context)
            .setTitle(R.string.qr_code_notification)
            .setMessage(R.string.need_camera_permission)
            .setPositiveButton(R.string.qr_code_positive_button_know, null)
            .show()
    }

    /** Nothing was read from the camera; its button starts scanning again through listener. */
    fun showCouldNotReadQrCodeFromScanner(context: Context, listener: OnRefreshCameraListener) {
        if (!canShow(context)) return
        AlertDialog.Builder(context)
            .setTitle(R.string.qr_code_notification)
            .setMessage(R.string.qr_code_could_not_read_qr_code_from_scanner)
            .setCancelable(false)
            .setPositiveButton(R.string.qr_code_positive_button_know) { dialog, _ ->
                dialog.dismiss()
                listener.refresh()
            }
            .show()
    }

    fun showCouldNotReadQrCodeFromPicture(context: Context?) {
        if (context == null || !canShow(context)) return
        AlertDialog.Builder(context)
            .setTitle(R.string.qr_code_notification)
            .setMessage(R.string.qr_code_could_not_read_qr_code_from_picture)
            .setPositiveButton(R.string.qr_code_positive_button_know, null)
            .show()
    }

    /** Shows the decoded text; listener handles the confirm button. */
    fun showResultDialog(activity: Activity?, text: String, listener: DialogInterface.OnClickListener) {
        if (activity == null || !canShow(activity)) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.qr_code_notification)
            .setMessage(text)
            .setPositiveButton(R.string.qr_code_positive_button_confirm, listener)
            .show()
    }

    private fun canShow(context: Context) = context !is Activity || !(context.isFinishing || context.isDestroyed)

    interface OnRefreshCameraListener {
        fun refresh()
    }
}
