/*
 * Callback contract that delivers a selected string item together with an integer type.
 */
package com.daldatec.malaysia.callback

interface BottomListDialogListener {
    fun bottomListDialogOk(item: String, type: Int)
}
