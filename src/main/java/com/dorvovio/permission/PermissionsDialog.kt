/*
 * Runs a runtime permission request from a fragment with no view. setNeedsPermission stores the
 * names and showDialog adds the fragment. onCreate then checks the names and either reports
 * success at once or asks the system. The result callback picks one listener method, and the
 * fragment then removes itself.
 */
package com.dorvovio.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment with no view that asks for the permissions still missing and tells the listener the
 * outcome, then removes itself.
 */
class PermissionsDialog(private val listener: OnPermissionsTaskListener) : Fragment() {
    /**
     * Must be set before showDialog, since onCreate reads it.
     */
    private var permissions: Array<String> = arrayOf()

    fun setNeedsPermission(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun showDialog(manager: FragmentManager) {
        manager.beginTransaction().add(this, "PermissionsDialog").commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            finish { listener.onPermissionsTask() }
        } else {
            @Suppress("DEPRECATION")
            requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // Names whose matching grant result is not granted.
        val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        when {
            // An interrupted request comes back with empty arrays: a cancellation, not a grant.
            permissions.isNotEmpty() && denied.isEmpty() -> finish { listener.onPermissionsTask() }
            // One denied name that needs no rationale is enough for onNeverAskAgain; empty arrays
            // fall through to the else branch and call onDenied.
            denied.any { !shouldShowRequestPermissionRationale(it) } -> finish { listener.onNeverAskAgain() }
            else -> finish { listener.onDenied() }
        }
    }

    /**
     * Schedules the fragment's removal, then calls outcome right away.
     */
    private fun finish(outcome: () -> Unit) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        outcome()
    }

    companion object {
        /**
         * Results with any other request code are ignored.
         */
        private const val REQUEST_CODE = 4101
    }
}
