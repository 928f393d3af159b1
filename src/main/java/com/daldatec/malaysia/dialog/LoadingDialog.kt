/*
 * Loading dialog that gives BaseLoadingDialog the progress layout to show.
 */
package com.daldatec.malaysia.dialog

import android.app.Activity
import com.daldatec.malaysia.R
import com.daldatec.malaysia.http_manager.listener.BaseLoadingDialog

class LoadingDialog(activity: Activity) : BaseLoadingDialog(activity) {
    override fun getLayoutId() = R.layout.dialog_progress
}
