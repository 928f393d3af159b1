/*
 * Applies text, enabled state and background strokes to groups of views passed as varargs. The
 * validation methods mark empty fields with bg_edit_stoke3 and filled ones with bg_edit_stoke1,
 * and the focus helpers set or restore those backgrounds. The two drawables thus act as the error
 * and normal states.
 */
package com.daldatec.malaysia.tools

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daldatec.malaysia.R

object CustomEventHelper {

    /**
     * A null str leaves every view unchanged; with a non-null str every view must be non-null, or
     * the !! throws.
     */
    fun setText(str: String?, vararg views: TextView?) {
        if (views.isEmpty()) return
        for (textView in views) {
            str?.let {
                textView!!.text = it
            }
        }
    }

    fun setEditDisable(vararg views: EditText?) {
        if (views.isEmpty()) return
        for (e in views) {
            e!!.isEnabled = false
        }
    }

    fun setEditEnable(vararg views: EditText?) {
        if (views.isEmpty()) return
        for (e in views) {
            e!!.isEnabled = true
        }
    }

    /**
     * Only text of zero length counts as empty, so whitespace does not; returns true at the first
     * empty field.
     */
    fun isEmptyEditView(vararg views: EditText): Boolean {
        if (views.isEmpty()) return false
        for (i in views.indices) {
            if (views[i].text.toString() == "") return true
        }
        return false
    }

    fun isEmptyErrorStroke(context: Context, vararg views: EditText): Boolean {
        if (views.isEmpty()) return false
        var isEmpty = false
        // Every field is restyled and unfocused even after an empty one is found, so all errors
        // show at once.
        for (e in views) {
            if (Tools.inputIsEmpty(e.text.toString())) {
                e.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_stoke3)
                if (!isEmpty) isEmpty = true
            } else {
                e.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_stoke1)

            }
            e.clearFocus()
        }
        return isEmpty
    }

    fun isInputErrorStroke(context: Context, vararg views: EditText) {
        if (views.isEmpty()) return
        for (e in views) {
            e.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_stoke3)
            e.clearFocus()
        }
    }

    fun etFocusChangeListener(context: Context, drawable: Int, vararg views: EditText) {
        if (views.isEmpty()) return
        for (et in views) {
            // Replaces any focus listener already on the view; losing focus leaves the drawable in
            // place.
            et.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    et.background = ContextCompat.getDrawable(context, drawable)
                }
            }
        }
    }

    /**
     * Sets the normal stroke at once and attaches no listener.
     */
    fun etFocusChangeListenerGray(context: Context, vararg views: EditText) {
        if (views.isEmpty()) return
        for (e in views) {
            e.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_stoke1)
        }
    }
}
