/*
 * Draws a column of text values around a selected position and moves that position as a finger
 * drags. The range comes from the adapter's size when it has one, and from minValue and maxValue
 * otherwise. Every change of adapter, bounds or drag goes through select, which clamps the
 * position, tells the listener and redraws.
 */
package com.ralviren.wheel_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical wheel of values: wheelItemCount rows with the selected one in the middle. Dragging
 * moves the selection one row per row height dragged.
 */
class WheelPicker(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var adapter: WheelAdapter? = null
    private var listener: OnValueChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }
    private var selected = 0
    private var dragStartY = 0f

    var wheelItemCount: Int = 5
        set(value) {
            field = value
            // Height depends on the row count, so the view is measured again.
            requestLayout()
        }
    var minValue: Int = 0
        set(value) {
            field = value
            select(selected)
        }
    var maxValue: Int = 0
        set(value) {
            field = value
            select(selected)
        }

    private val first get() = if ((adapter?.getSize() ?: -1) >= 0) 0 else minValue
    /**
     * An adapter of size 3 gives 0 to 2; no adapter with minValue 1 and maxValue 12 gives 1 to 12;
     * size 0 gives 0 to -1, an empty range.
     */
    private val last get() = adapter?.getSize()?.takeIf { it >= 0 }?.minus(1) ?: maxValue
    private val rowHeight get() = paint.textSize * 2

    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter
        select(selected)
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    /** Selects the value at position. */
    fun scrollTo(position: Int) = select(position)

    /**
     * Without an adapter the position itself is shown.
     */
    private fun textAt(position: Int) = adapter?.getValue(position) ?: position.toString()

    private fun select(position: Int) {
        val old = selected
        selected = if (last < first) first else position.coerceIn(first, last)
        if (old != selected && adapter != null && last >= first) {
            // The old position is clamped because it may lie outside a range that just changed.
            listener?.onValueChange(this, textAt(old.coerceIn(first, last)), textAt(selected))
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (rowHeight * wheelItemCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (last < first) return
        val middle = height / 2f
        for (row in -(wheelItemCount / 2)..(wheelItemCount / 2)) {
            val position = selected + row
            if (position < first || position > last) continue
            paint.color = if (row == 0) Color.BLACK else Color.GRAY
            canvas.drawText(textAt(position), width / 2f, middle + row * rowHeight + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragStartY = event.y
            MotionEvent.ACTION_MOVE -> {
                // Dragging up makes rows positive and raises the selection; with rowHeight 108, a
                // drag of 220 pixels gives 2 rows, and the 4 pixels left over carry into the next
                // move.
                val rows = ((dragStartY - event.y) / rowHeight).toInt()
                if (rows != 0) {
                    dragStartY -= rows * rowHeight
                    select(selected + rows)
                }
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        // Returning true keeps the later move and up events of the gesture coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
