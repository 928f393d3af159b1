/*
 * Outcome of a login attempt; success defaults to false.
 */
package com.daldatec.malaysia.utils.login

data class LoginResult(
    val success: Boolean = false
)
