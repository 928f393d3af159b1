package com.daldatec.malaysia.http_manager

import android.app.Application
import com.daldatec.malaysia.http_manager.api.DefaultApiConfig
import com.daldatec.malaysia.http_manager.http.converter.DefaultResultConverter
import com.daldatec.malaysia.http_manager.http.converter.IResultConverter

/**
 * Global settings of the http layer: the application, the api config every BaseApi reads when it
 * builds its Retrofit, and the result converter HttpResultConverter hands each response to.
 */
object RxRetrofitApp {
    private var application: Application? = null
    private var apiConfig: DefaultApiConfig = DefaultApiConfig()
    private var resultConverter: IResultConverter = DefaultResultConverter()

    @JvmStatic
    fun setApplication(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getApplication(): Application = application ?: throw IllegalStateException("RxRetrofitApp.setApplication was not called")

    @JvmStatic
    fun setApiConfig(apiConfig: DefaultApiConfig) {
        this.apiConfig = apiConfig
    }

    @JvmStatic
    fun getApiConfig(): DefaultApiConfig = apiConfig

    @JvmStatic
    fun setResultConverter(resultConverter: IResultConverter) {
        this.resultConverter = resultConverter
    }

    @JvmStatic
    fun getResultConverter(): IResultConverter = resultConverter
}
