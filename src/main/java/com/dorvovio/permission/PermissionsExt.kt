/*
 * Adds permissionCheck to activities and fragments. Each call shows a PermissionsDialog for the
 * given permissions and reports through the listener, which by default does nothing.
 */
package com.dorvovio.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * describe:Activity, Fragment 扩展权限判断
 */
private val permissionsTaskListener = object : OnPermissionsTaskListener {
    override fun onPermissionsTask() {}
}

fun FragmentActivity.permissionCheck(permissions: Array<String>, listener: OnPermissionsTaskListener = permissionsTaskListener) {
    PermissionsDialog(listener).apply {
        setNeedsPermission(permissions)
    }.showDialog(supportFragmentManager)
}

/**
 * Uses childFragmentManager, so the dialog is attached beneath this fragment rather than its
 * activity.
 */
fun Fragment.permissionCheck(permissions: Array<String>, listener: OnPermissionsTaskListener = permissionsTaskListener) {
    PermissionsDialog(listener).apply {
        setNeedsPermission(permissions)
    }.showDialog(childFragmentManager)
}
