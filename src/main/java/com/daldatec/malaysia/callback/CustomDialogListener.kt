/*
 * Callback interface with separate no-argument hooks for confirming and for cancelling.
 */
package com.daldatec.malaysia.callback

interface CustomDialogListener {
    fun customDialogOk()
    fun customDialogCancel()
}
