/*
 * Callback interface that reports a clicked item as its code and name strings.
 */
package com.daldatec.malaysia.callback

interface ChainStoreAdapterListener {
    fun onItemClicked(code: String, name: String)
}
