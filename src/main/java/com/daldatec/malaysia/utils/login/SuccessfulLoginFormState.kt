/*
 * Login form state for valid input; isDataValid defaults to false.
 */
package com.daldatec.malaysia.utils.login

data class SuccessfulLoginFormState(
    val isDataValid: Boolean = false
) : LoginFormState()
