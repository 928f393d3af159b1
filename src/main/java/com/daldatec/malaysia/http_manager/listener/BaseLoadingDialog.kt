/*
 * Base dialog that shows a layout chosen by a subclass and cannot be cancelled by the user. Each
 * time it is shown, it clears the window background, centres the window vertically and sizes it to
 * its content.
 */
package com.daldatec.malaysia.http_manager.listener

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes

abstract class BaseLoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        // This runs during the superclass init, before subclass property initializers, so
        // getLayoutId must not read the subclass's own fields.
        @LayoutRes val layoutId = getLayoutId()
        setContentView(layoutId)
        setCancelable(false)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    override fun show() {
        super.show()
        val window = window!!
        //去掉window默认背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置dialog居中
        window.setGravity(Gravity.CENTER_VERTICAL)
        val layoutParams = window.attributes
        //设置弹窗宽高
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }
}
