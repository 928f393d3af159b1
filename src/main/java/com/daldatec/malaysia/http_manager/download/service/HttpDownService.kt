/*
 * Retrofit service that streams a response body from a full URL, sending a Range header to request
 * part of the file.
 */
package com.daldatec.malaysia.http_manager.download.service

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HttpDownService {

    /**
     * 下载
     */
    @Streaming
    @GET
    fun download(@Header("Range") range: String, @Url url: String): Observable<ResponseBody>
}
