/*
 * Scanner screen that shows a live camera preview for QR codes, or decodes an image picked from
 * the gallery, and sends the text back to its caller. onResume checks for camera hardware and
 * permission, then opens the camera at once if the surface already exists, or else once
 * surfaceCreated fires. onPause quits the capture handler and closes the driver, so every resume
 * rebuilds both. Decoded text goes back through setResult under GOT_RESULT and the screen
 * finishes. An empty or null scan shows a dialog whose refresh restarts the preview.
 */
package com.daldatec.malaysia.qrcodescanner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View

import com.google.zxing.Result
import com.daldatec.malaysia.R
import com.daldatec.malaysia.base.BaseActivity
import com.daldatec.malaysia.databinding.ActivityQrCodeBinding
import com.daldatec.malaysia.qrcodescanner.camera.CameraManager
import com.daldatec.malaysia.qrcodescanner.decode.CaptureActivityHandler
import com.daldatec.malaysia.qrcodescanner.decode.DecodeImageCallback
import com.daldatec.malaysia.qrcodescanner.decode.DecodeImageThread
import com.daldatec.malaysia.qrcodescanner.decode.DecodeManager
import com.daldatec.malaysia.qrcodescanner.decode.InactivityTimer
import com.daldatec.malaysia.tools.CustomTools
import com.daldatec.malaysia.tools.EventHelper
import com.daldatec.malaysia.tools.ViewUtil

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class QrCodeActivity : BaseActivity<ActivityQrCodeBinding>(),  SurfaceHolder.Callback, View.OnClickListener {
    // 勿删 start
    private val mDecodeManager = DecodeManager()
    private var mApplicationContext: Context? = null
    private var mCaptureActivityHandler: CaptureActivityHandler? = null
    private var mHandler: Handler? = null
    private var mInactivityTimer: InactivityTimer? = null
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume uses it to choose between opening
     * the camera now and waiting for the callback, and surfaceCreated uses it to avoid a second
     * open.
     */
    private var mHasSurface = false
    /**
     * Set again on each onResume from the ringer mode. It gates both creating the beep player and
     * playing it.
     */
    private var mPlayBeep = false
    private var mVibrate = false
    /**
     * Created once by initBeepSound while beeping is enabled. It stays null if setup throws, and
     * onDestroy releases it.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Holds the outcome of the last checkPermission. onResume stops before touching the camera
     * when it is false.
     */
    private var mPermissionOk = false
    // 勿删 end

    private var mNeedFlashLightOpen = true
    // 勿删 start
    private val GOT_RESULT = "scanner." + "qr_scan_result"
    /**
     * Extra key that carries the failure reason when a picked image cannot be decoded. It is
     * returned together with RESULT_CANCELED.
     */
    private val ERROR_DECODING_IMAGE =
            "com.daldatec.malaysia.qrcodescanner." + "error_decoding_image"
    private val LOGTAG = "QRScannerQRCodeActivity"
    /**
     * Single-thread executor created in initData. Picked images are decoded on it one at a time
     * instead of on the main thread.
     */
    private var mQrCodeExecutor: Executor? = null
    // 勿删 end

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    public override fun init() {
        super.init()
    }

    /**
     * There are three outcomes. With no camera hardware the screen finishes. With hardware but no
     * permission, the background view is shown and the finder is hidden. Otherwise permission is
     * marked as granted, and initCamera makes the camera views visible later.
     */
    private fun checkPermission() {
        if (checkCameraHardWare(this)) {
            if (!hasCameraPermission()) {
                findViewById<View>(R.id.qr_code_view_background).visibility = View.VISIBLE
                dataBind.qrCodeViewFinder.visibility = View.GONE
                mPermissionOk = false
            } else {
                mPermissionOk = true
            }
        } else {
            mPermissionOk = false
            finish()
        }
    }

    override fun initView() {
        mApplicationContext = applicationContext
        mHasSurface = false
        ViewUtil.immersionBar(immersionBar, dataBind.viewStatus, true)
        dataBind.toolBar.tvTitle.text = getString(R.string.title_activity_scan_qr_code)
        dataBind.toolBar.tvRight.visibility = View.GONE
        EventHelper.click(
                this,
                dataBind.toolBar.imgLeft,
                dataBind.toolBar.tvRight,
                dataBind.qrCodeIvFlashLight
        )
    }

    /**
     * CameraManager must be initialized here, before any CameraManager.get() call in onResume,
     * initCamera or the flash helpers.
     */
    override fun initData() {
        CameraManager.initCameraManager(this)
        mInactivityTimer = InactivityTimer(this)
        mQrCodeExecutor = Executors.newSingleThreadExecutor()
        mHandler = WeakHandler(this)
    }

    private fun hasCameraPermission(): Boolean {
        val permission = "android.permission.CAMERA"
        val res = packageManager.checkPermission(permission, packageName)
        // Only an exact PERMISSION_GRANTED result counts as allowed.
        return res == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        checkPermission()
        if (!mPermissionOk) {
            mDecodeManager.showPermissionDeniedDialog(this)
            return
        }
        val surfaceHolder =
                dataBind.qrCodePreviewView.holder
        // Each resume starts with the flash off, so the button label, the icon and
        // mNeedFlashLightOpen match the camera.
        turnFlashLightOff()
        if (mHasSurface) {
            // activity 在暂停之后再重新进入时不会走surfaceCreated，在surfaceCreated调用initCamera()
            initCamera(surfaceHolder)
        } else {
            // On the first resume, or after the surface was destroyed, the camera is opened later
            // from surfaceCreated instead.
            surfaceHolder.addCallback(this)
            @Suppress("DEPRECATION")
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }

        // 扫描声
        mPlayBeep = true
        // A silent or vibrate ringer mode turns off the beep only. For example,
        // RINGER_MODE_VIBRATE sets mPlayBeep to false, while mVibrate is still set to true below.
        if ((getSystemService(AUDIO_SERVICE) as AudioManager).ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            mPlayBeep = false
        }
        initBeepSound()
        // 振动
        mVibrate = true
    }

    override fun onPause() {
        super.onPause()
        // The handler is quit and dropped before the driver closes. With the field null,
        // initCamera creates a fresh handler on the next resume.
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler!!.quitSynchronously()
            mCaptureActivityHandler = null
        }
        val cameraManager = CameraManager.get()
        cameraManager?.closeDriver()
    }

    override fun onDestroy() {
        if (mInactivityTimer != null) {
            mInactivityTimer!!.shutdown()
        }
        // Frees the beep player; nulling the field keeps later checks in playBeepSoundAndVibrate
        // from using a released player.
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }

    // 勿删 start
    override fun surfaceCreated(holder: SurfaceHolder) {
        // The guard keeps a repeated callback from opening the camera twice while the surface is
        // still held.
        if (!mHasSurface) {
            mHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the flag changes here; the camera itself is closed in onPause.
        mHasSurface = false
    }

    /**
     * Resets the inactivity timer and plays the beep and vibration whether or not any text was
     * found. A null result shows the unreadable dialog, whose refresh restarts the preview.
     * Otherwise the text goes to handleResult, which also rejects an empty string.
     */
    fun handleDecode(result: Result?) {
        mInactivityTimer!!.onActivity()
        playBeepSoundAndVibrate()
        if (result == null) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(
                    this,
                    object : DecodeManager.OnRefreshCameraListener {
                        override fun refresh() {
                            restartPreview()
                        }
                    }
            )
        } else {
            val resultString = result.text
            handleResult(resultString)
        }
    }

    /**
     * An IOException from openDriver is treated as no usable camera: a toast is shown and the
     * screen closes. Any RuntimeException instead shows the permission-denied dialog and leaves
     * the screen open. The finder, preview and flash controls appear only after a successful open.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.get()!!.openDriver(surfaceHolder)
        } catch (ioe: IOException ) {
            CustomTools.showCustomToast(thisActivity,
                getString(R.string.qr_code_camera_not_found),
                Gravity.BOTTOM
            )
            finish()
            return
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mDecodeManager.showPermissionDeniedDialog(this)
            return
        }
        dataBind.qrCodeViewFinder.visibility = View.VISIBLE
        dataBind.qrCodePreviewView.visibility = View.VISIBLE
        dataBind.qrCodeLlFlashLight.visibility = View.VISIBLE
        findViewById<View>(R.id.qr_code_view_background).visibility = View.GONE
        // The capture handler is created only when none exists, so a repeated call keeps the
        // current one.
        if (mCaptureActivityHandler == null) {
            mCaptureActivityHandler = CaptureActivityHandler(this)
        }
    }

    private fun restartPreview() {
        // Does nothing when no capture handler exists, for example after onPause has cleared it.
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler!!.restartPreviewAndDecode()
        }
    }

    private fun checkCameraHardWare(context: Context): Boolean {
        // FEATURE_CAMERA reports whether the device has a back-facing camera.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    /**
     * Returns null before initCamera succeeds and after onPause.
     */
    fun getCaptureActivityHandler(): Handler? {
        return mCaptureActivityHandler
    }

    private fun initBeepSound() {
        // The player is built only once, and later resumes reuse the prepared player. An
        // IOException during setup leaves mMediaPlayer null, so no beep plays.
        if (mPlayBeep && mMediaPlayer == null) {
            // With the activity's volume keys set to STREAM_MUSIC and the player on the same
            // stream, the hardware keys change how loud the beep is.
            volumeControlStream = AudioManager.STREAM_MUSIC
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer!!.setOnCompletionListener(mBeepListener)
            val file = resources.openRawResourceFd(R.raw.beep)
            try {
                mMediaPlayer!!.setDataSource(
                    file.fileDescriptor,
                    file.startOffset,
                    file.length
                )
                file.close()
                // BEEP_VOLUME, which is 0.10, is applied to both the left and right channels on
                // MediaPlayer's 0.0 to 1.0 scale.
                mMediaPlayer!!.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                mMediaPlayer!!.prepare()
            } catch (e: IOException) {
                mMediaPlayer = null
            }
        }
    }

    private fun playBeepSoundAndVibrate() {
        // Sound and vibration are checked separately, so either one can play without the other.
        if (mPlayBeep && mMediaPlayer != null) {
            mMediaPlayer!!.start()
        }
        if (mVibrate) {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(VIBRATE_DURATION)
        }
    }

    /**
     * Rewinds after each playback so the next start() plays the beep from the beginning. It is set
     * when the activity object is built, so it exists before onResume calls initBeepSound.
     */
    private val mBeepListener = MediaPlayer.OnCompletionListener { mediaPlayer -> mediaPlayer.seekTo(0) }
    override fun onClick(v: View) {
        when (v.id) {
            // The flash button toggles using mNeedFlashLightOpen. When it is true, the click turns
            // the light on and sets the flag to false, so the next click turns the light off.
            R.id.qr_code_iv_flash_light -> if (mNeedFlashLightOpen) {
                turnFlashlightOn()
            } else {
                turnFlashLightOff()
            }
            R.id.img_left -> {
                finish()
            }
            R.id.tv_right->{
                // The permission is checked again at click time before the gallery opens.
                if (!hasCameraPermission()) {
                    mDecodeManager.showPermissionDeniedDialog(this)
                    return
                }
                openSystemAlbum()
            }
        }
    }


    private fun openSystemAlbum() {
        val innerIntent = Intent()
        innerIntent.type = "image/*"
        innerIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(innerIntent, REQUEST_SYSTEM_PICTURE)
    }

    private fun turnFlashlightOn() {
        mNeedFlashLightOpen = false
        dataBind.qrCodeTvFlashLight.text = getString(R.string.qr_code_close_flash_light)
        dataBind.qrCodeIvFlashLight.setBackgroundResource(R.drawable.flashlight_turn_off)
        CameraManager.get()!!.setFlashLight(true)
    }

    /**
     * This also runs on every resume, so it relies on CameraManager having been set up in
     * initData.
     */
    private fun turnFlashLightOff() {
        mNeedFlashLightOpen = true
        dataBind.qrCodeTvFlashLight.text = getString(R.string.qr_code_open_flash_light)
        dataBind.qrCodeIvFlashLight.setBackgroundResource(R.drawable.flashlight_turn_on)
        CameraManager.get()!!.setFlashLight(false)
    }

    private fun handleResult(resultString: String) {
        // An empty string is treated like an unreadable scan and offers a preview restart.
        // Non-empty text is returned with RESULT_OK and the screen closes.
        if (TextUtils.isEmpty(resultString)) {
            mDecodeManager.showCouldNotReadQrCodeFromScanner(this,
                object : DecodeManager.OnRefreshCameraListener {
                    override fun refresh() {
                        restartPreview()
                    }
                })
        } else {
            Log.i(LOGTAG, "Got scan result from user loaded image :$resultString")
            val resultIntent = Intent()
            resultIntent.putExtra(GOT_RESULT, resultString)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever its request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_SYSTEM_PICTURE) {
            if (data != null) {
                val path = getPathFromUri(data.data)
                // An empty path from getPathFromUri means neither lookup found a row, so nothing
                // is decoded.
                if (path != null && !TextUtils.isEmpty(path)) {
                    if (mQrCodeExecutor != null) {
                        // The decode runs on the single-thread executor and reports to
                        // mDecodeImageCallback.
                        mQrCodeExecutor!!.execute(DecodeImageThread(path, mDecodeImageCallback))
                    }
                }
            }
        } else if (requestCode == REQUEST_PICTURE) {
            // A REQUEST_PICTURE result only closes the screen.
            finish()
        }
    }


    /**
     * Both outcomes finish the screen. Success returns the text under GOT_RESULT with RESULT_OK,
     * and failure returns the reason under ERROR_DECODING_IMAGE with RESULT_CANCELED.
     */
    private val mDecodeImageCallback: DecodeImageCallback = object : DecodeImageCallback {
        override fun decodeSucceed(result: Result?) {
            Log.e(LOGTAG, "Decoded the image successfully :" + result!!.text)
            val resultIntent = Intent()
            resultIntent.putExtra(GOT_RESULT, result.text)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        override fun decodeFail(type: Int, reason: String?) {
            Log.e(LOGTAG, "Something went wrong decoding the image :$reason")
            val resultIntent = Intent()
            resultIntent.putExtra(ERROR_DECODING_IMAGE, reason)
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }

    }

    /**
     * Two lookups. The picked URI gives its document id (a URI that is no document, its first
     * column), and the part after its last ':' is the MediaStore _ID (e.g. "image:42" gives "42").
     * That id then selects the file path from the DATA column. No row in either gives "".
     */
    @SuppressLint("Range")
    private fun getPathFromUri(uri: Uri?): String {
        val resolver = contentResolver
        val cursor = resolver.query(uri!!, null, null, null, null)
        if (!cursor!!.moveToFirst()) {
            cursor.close()
            return ""
        }
        val docId = if (DocumentsContract.isDocumentUri(this, uri)) DocumentsContract.getDocumentId(uri) else cursor.getString(0)
        val id = docId.substring(docId.lastIndexOf(":") + 1)
        cursor.close()
        val mediaCursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media._ID + " = ? ",
                arrayOf(id),
                null
        )
        if (!mediaCursor!!.moveToFirst()) {
            mediaCursor.close()
            return ""
        }
        val path = mediaCursor.getString(mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA))
        mediaCursor.close()
        return path
    }

    /**
     * Holds the activity only through a WeakReference, so a pending message does not keep a
     * finished activity alive. In that case get() gives null, which is passed to DecodeManager as
     * it is. MSG_DECODE_SUCCEED expects a zxing Result in obj and shows its text in a dialog that
     * its button only dismisses. MSG_DECODE_FAIL shows the dialog for an unreadable picture.
     */
    class WeakHandler(qrCodeActivity: QrCodeActivity) : Handler() {
        private val mWeakQrCodeActivity: WeakReference<QrCodeActivity?> =
                WeakReference(qrCodeActivity)
        private val mDecodeManager = DecodeManager()
        override fun handleMessage(msg: Message) {
            val activity = mWeakQrCodeActivity.get()
            when (msg.what) {
                MSG_DECODE_SUCCEED -> handleResult((msg.obj as Result).text)
                MSG_DECODE_FAIL -> mDecodeManager.showCouldNotReadQrCodeFromPicture(activity)
            }
            super.handleMessage(msg)
        }

        private fun handleResult(resultString: String) {
            val activity = mWeakQrCodeActivity.get()
            mDecodeManager.showResultDialog(
                activity,
                resultString,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
            )
        }

    }


    companion object {
        /**
         * Message codes that WeakHandler.handleMessage reads from msg.what.
         */
        const val MSG_DECODE_SUCCEED = 1
        const val MSG_DECODE_FAIL = 2
        /**
         * Request codes for startActivityForResult. onActivityResult uses them to tell the gallery
         * pick (0) from REQUEST_PICTURE (1).
         */
        const val REQUEST_SYSTEM_PICTURE = 0
        const val REQUEST_PICTURE = 1
        const val BEEP_VOLUME = 0.10f
        /**
         * Vibration length in milliseconds, which is the unit Vibrator.vibrate(long) takes.
         */
        const val VIBRATE_DURATION = 200L

        fun createIntent(context: Context?): Intent {
            return Intent(context, QrCodeActivity::class.java)
        }

        /**
         * Starts the screen without asking for a result, so the GOT_RESULT extra reaches only
         * callers that start it through createIntent for a result.
         */
        fun launch(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

    /**
     * Both dialog callbacks from the base class do nothing here.
     */
    override fun customDialogOk() {}

    override fun customDialogCancel() {}

    /**
     * Every exit, including the paths that return a result, plays the slide-out transition after
     * super.finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }
}
