/*
 * Result converter that returns the server response unchanged, doing no conversion.
 */
package com.daldatec.malaysia.http_manager.http.converter

class DefaultResultConverter : IResultConverter {
    override fun convert(response: String) = response
}
