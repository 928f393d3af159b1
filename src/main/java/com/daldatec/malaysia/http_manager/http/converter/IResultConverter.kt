package com.daldatec.malaysia.http_manager.http.converter

/**
 * http request result converter
 */
interface IResultConverter {

    /**
     * convert the result from server.
     *
     * @param response       response
     * @return               converted response
     */
    fun convert(response: String): String
}
