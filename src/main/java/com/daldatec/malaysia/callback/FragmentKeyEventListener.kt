/*
 * Callback that hands a KeyEvent to the implementer and takes back a Boolean result.
 */
package com.daldatec.malaysia.callback

import android.view.KeyEvent

interface FragmentKeyEventListener {
    fun onFragmentKeyEvent(event: KeyEvent): Boolean
}
