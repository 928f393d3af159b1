package com.daldatec.malaysia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

/** A WebView as tall as its content, for pages inside a scrolling layout. */
class NoScrollWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
