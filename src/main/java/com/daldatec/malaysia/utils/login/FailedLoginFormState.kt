/*
 * Login form state for invalid input, with nullable account and password error values.
 */
package com.daldatec.malaysia.utils.login

data class FailedLoginFormState(
    val accountError: Int? = null,
    val passwordError: Int? = null
) : LoginFormState()
