package com.daldatec.malaysia

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf

/** A finger swiping a pager from right to left, as a user turns to its next page. */
object Swipe {
    fun toNextPage(pager: ViewPager) {
        val y = pager.height / 2f
        val start = SystemClock.uptimeMillis()
        val xs = listOf(0.9f, 0.7f, 0.5f, 0.3f, 0.1f).map { it * pager.width }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, xs[0], y, 0))
        xs.drop(1).forEachIndexed { i, x -> pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * (i + 1), MotionEvent.ACTION_MOVE, x, y, 0)) }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, xs.last(), y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
