package com.daldatec.malaysia.http_manager.http.httpList

/**
 * showLoading: show the dialog while the list runs; loadingCancelable: the dialog can be cancelled;
 * order: run the apis one after another in array order instead of at the same time.
 */
data class HttpListConfig(
    var showLoading: Boolean = true,
    var loadingCancelable: Boolean = true,
    var order: Boolean = false
)
