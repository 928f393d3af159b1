/*
 * Helpers for status-bar layout and pixel sizes. setStatusView sizes a RelativeLayout to the
 * screen width and the status-bar height that ImmersionBar reports. immersionBar binds a view as
 * the status-bar view after a short delay. dpToPx and pxToDp use the system display density, while
 * the screen-size getters read the given context's resources.
 */
package com.daldatec.malaysia.tools

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar

object ViewUtil {

    /**
     * bar沉浸式
     * 取状态栏高度，那么如果把根布局和状态栏颜色设成一样会出现状态栏与下方重复的问题， 所以需要一个跟状态栏一样高度的view
     * 该view的背景色与上方的状态栏颜色相同，即可达到沉浸式状态栏效果
     */
    @JvmOverloads
    fun immersionBar(statusBar: ImmersionBar?, viewStatus: View?, isDarkFont: Boolean = false) {
        if (viewStatus == null || statusBar == null) {
            return
        }
        // The 50 ms delay posts the setup onto the view's message queue, so init runs later on the
        // main thread rather than within this call; any exception it throws is printed and
        // dropped.
        viewStatus.postDelayed({
            try {
                if (isDarkFont) {
                    statusBar.statusBarView(viewStatus).statusBarDarkFont(true).init()
                } else {
                    statusBar.statusBarView(viewStatus).init()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 50)
    }


    /**
     * 设置statusView的宽度为屏幕宽度、高度为状态栏高度
     */
    fun setStatusView(activity: Activity, relativeLayout: RelativeLayout) {
        val dm = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        val layoutParams = relativeLayout.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
        relativeLayout.setLayoutParams(layoutParams)
    }


    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        // The result is truncated, not rounded: with density 2.75, 3 dp gives 8.25, which is
        // returned as 8.
        return (dp * metrics.density).toInt()
    }

    fun pxToDp(px: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (px / metrics.density).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }


}
