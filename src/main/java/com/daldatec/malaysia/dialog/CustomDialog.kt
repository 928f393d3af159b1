/*
 * Confirmation dialog whose title, message, buttons and styling are set through setters before it
 * is shown, then applied once in onCreate. Both buttons report to an optional CustomDialogListener
 * and then dismiss: Ok through customDialogOk, Cancel through customDialogCancel. Resource-valued
 * fields use 0 to mean unset, which keeps the layout's defaults.
 */
package com.daldatec.malaysia.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.daldatec.malaysia.R
import com.daldatec.malaysia.callback.CustomDialogListener

class CustomDialog(val activity: Activity) : Dialog(activity) {

    /**params*/
    private var customDialogListener: CustomDialogListener? = null
    private var content: String = ""
    private var title: String = ""
    private var isShowCancel: Boolean = true
    private var isShowTitle: Boolean = true
    private var btnOkBackgroundDrawable: Int = 0
    private var btnCancelBackgroundDrawable: Int = 0
    /**
     * Only checked for non-zero. Any non-zero value makes the cancel text white; the value itself
     * is never used as a color.
     */
    private var btnCancelTextColor: Int = 0
    private var btnOkString: Int = 0
    private var btnOkTextColor: Int = 0

    /** view */
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnOk: Button
    private lateinit var btnCancel: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom)
        // A transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // initView runs before initEvent because the click listeners attach to buttons that
        // initView looks up.
        initView()
        initEvent()
    }

    /**
     * Reads the fields once per dialog creation, so setters called after the first show do not
     * change the views already displayed.
     */
    private fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        btnOk = findViewById(R.id.btn_ok)
        btnCancel = findViewById(R.id.btn_cancel)

        tvTitle.text = title
        tvContent.text = content
        // Empty content hides the message line rather than leaving a blank gap.
        if (TextUtils.isEmpty(content)) {
            tvContent.visibility = View.GONE
        }

        if (!isShowCancel) {
            btnCancel.visibility = View.GONE
        }

        if (!isShowTitle) {
            tvTitle.visibility = View.GONE
        }

        if (btnOkBackgroundDrawable != 0) {
            btnOk.setBackgroundResource(btnOkBackgroundDrawable)
        }

        if (btnCancelBackgroundDrawable != 0) {
            btnCancel.setBackgroundResource(btnCancelBackgroundDrawable)
        }

        if (btnCancelTextColor != 0) {
            btnCancel.setTextColor(ContextCompat.getColor(activity.baseContext, android.R.color.white))
        }

        if (btnOkString != 0) {
            btnOk.text = activity.getString(btnOkString)
        }

        // As with cancel, any non-zero value gives white text.
        if (btnOkTextColor != 0) {
            btnOk.setTextColor(ContextCompat.getColor(activity.baseContext, android.R.color.white))
        }
    }

    fun initEvent() {
        // The listener is called before dismiss; with no listener the button only dismisses.
        btnCancel.setOnClickListener {
            customDialogListener?.customDialogCancel()
            dismiss()
        }

        btnOk.setOnClickListener {
            customDialogListener?.customDialogOk()
            dismiss()
        }
    }

    /**
     * Passing null removes the callback, so both buttons then only dismiss.
     */
    fun setOnClickListener(listener: CustomDialogListener?) {
        this.customDialogListener = listener
    }

    fun setContent(c: String) {
        this.content = c
    }

    fun setTitle(t: String) {
        this.title = t
    }

    fun setIsShowCancel(isShow: Boolean) {
        this.isShowCancel = isShow
    }

    fun setIsShowTitle(isShow: Boolean) {
        this.isShowTitle = isShow
    }

    fun setBtnOkBackground(drawable: Int) {
        this.btnOkBackgroundDrawable = drawable
    }

    fun setBtnCancelBackground(drawable: Int) {
        this.btnCancelBackgroundDrawable = drawable
    }

    fun setBtnCancelTextColor(btnCancelTextColor: Int) {
        this.btnCancelTextColor = btnCancelTextColor
    }

    fun setBtnOkTextColor(btnOkTextColor: Int) {
        this.btnOkTextColor = btnOkTextColor
    }

    /**
     * Takes a string resource id, which initView resolves through the activity.
     */
    fun setBtnOkText(@StringRes string: Int) {
        this.btnOkString = string
    }
}
