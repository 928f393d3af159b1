package com.daldatec.malaysia.utils.login

/**
 * Data validation state of the login form.
 */
sealed class LoginFormState
