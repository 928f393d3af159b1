package com.daldatec.malaysia.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.Toast
import com.daldatec.malaysia.activity.WebViewActivity
import com.daldatec.malaysia.callback.CustomDialogListener
import com.daldatec.malaysia.datamodel.FilterModel
import com.daldatec.malaysia.dialog.CustomDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Calendar
import java.util.concurrent.Executors

object CustomTools {
    private val imageClient = OkHttpClient()
    private val imageExecutor = Executors.newFixedThreadPool(2)

    fun showCustomDialog(
        activity: Activity?, listener: CustomDialogListener, title: String, content: String,
        isShowCancel: Boolean
    ) {
        if (activity == null || activity.isFinishing) return
        val dialog = CustomDialog(activity)
        dialog.setOnClickListener(listener)
        dialog.setTitle(title)
        dialog.setContent(content)
        dialog.setIsShowCancel(isShowCancel)
        dialog.show()
    }

    fun showCustomToast(context: Context?, message: String, gravity: Int) {
        if (context == null) return
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }

    /**
     * Shows the placeholder at once, then the image at url once it has loaded; a url that does not
     * load leaves the placeholder.
     */
    fun showImage(context: Context, url: String?, imageView: ImageView, placeholder: Int) {
        imageView.setImageResource(placeholder)
        imageView.tag = url
        if (url.isNullOrEmpty()) return
        imageExecutor.execute {
            val bitmap = try {
                imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) Handler(Looper.getMainLooper()).post {
                // A recycled view may have been given another url meanwhile.
                if (imageView.tag == url) imageView.setImageBitmap(bitmap)
            }
        }
    }

    /** Opens url in WebViewActivity, titled title, with a refresh button when showRight is set. */
    fun openBrowserInside(activity: Activity, url: String?, postJson: String, title: String, showRight: Boolean) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra(Config.KEY_LINK, url)
        intent.putExtra(Config.KEY_POST_JSON, postJson)
        intent.putExtra(Config.KEY_TOOLBAR_TITLE, title)
        intent.putExtra(Config.KEY_TOOLBAR_IMG_RIGHT, showRight)
        activity.startActivity(intent)
    }

    fun shareInfo(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Opens a system settings screen for this app, such as its permission settings. */
    fun startSystemIntent(activity: Activity, action: String) {
        activity.startActivity(Intent(action, Uri.fromParts("package", activity.packageName, null)))
    }

    fun getPointsUnit(points: Float): String = if (points > 1) "Points" else "Point"

    fun getPointsUnitLowercase(points: Float): String = if (points > 1) "points" else "point"

    fun getSheetsUnit(count: Int): String = if (count > 1) "Vouchers" else "Voucher"

    /** Records are searched from 1 January of last year. */
    fun getRecordStartDate(): String = "%d-01-01".format(Calendar.getInstance().get(Calendar.YEAR) - 1)

    /** The "where are you from" choices: the area key with its display text. */
    fun initFromList(): MutableList<FilterModel> = mutableListOf(
        FilterModel("01", "Kuala Lumpur"),
        FilterModel("02", "Other States"),
        FilterModel("03", "Overseas")
    )

    fun truncate(text: String, length: Int): String = if (text.length > length) text.substring(0, length) else text
}
