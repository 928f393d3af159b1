package com.dorvovio.permission

/**
 * The outcome of a permission check: all granted, denied, or denied for good (the system will not
 * ask again, so only the app settings can grant it).
 */
interface OnPermissionsTaskListener {
    fun onPermissionsTask()

    fun onDenied() {}

    fun onNeverAskAgain() {}
}
