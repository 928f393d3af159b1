/*
 * Gives one click listener to several views, skipping null ones.
 */
package com.daldatec.malaysia.tools

import android.view.View

object EventHelper {
    fun click(listener: View.OnClickListener, vararg views: View?) {
        for (view in views) view?.setOnClickListener(listener)
    }
}
