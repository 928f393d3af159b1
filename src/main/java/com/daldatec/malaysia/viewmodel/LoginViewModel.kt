/*
 * Turns username and password input into a LoginFormState for the screen, and sends the sign-in
 * request through LoginRepo. onLoginDataChanged only checks the fields locally; getSignInLiveData
 * serializes the account data with Gson and returns the repo's LiveData. Call getSignInLiveData
 * again for each attempt; it replaces loginCommon with a new object.
 */
package com.daldatec.malaysia.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.daldatec.malaysia.R
import com.daldatec.malaysia.datamodel.common.response.CommonModel
import com.daldatec.malaysia.http_manager.http.HttpManager
import com.daldatec.malaysia.repo.LoginRepo
import com.daldatec.malaysia.utils.login.FailedLoginFormState
import com.daldatec.malaysia.utils.login.LoginFormState
import com.daldatec.malaysia.utils.login.SuccessfulLoginFormState

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LoginViewModel(httpManager: HttpManager, activity: Activity): ViewModel() {
    private var loginRepo = LoginRepo(httpManager,activity)
    var loginCommon = MutableLiveData<CommonModel>()

    private val loginForm = MutableLiveData<LoginFormState>()
    val loginWithPasswordFormState: LiveData<LoginFormState> = loginForm

    /**
     * Only the first failing check is reported. For example, ("", "abc") gives only the account
     * error, ("user", "abc") gives the password error, and ("user", "abcdefgh") succeeds.
     */
    fun onLoginDataChanged(username: String, password: String) {
        if (!isUserNameValid(username)) {
            loginForm.value = FailedLoginFormState(accountError = R.string.invalid_username)
        } else if (!isPasswordValid(password)) {
            loginForm.value = FailedLoginFormState(passwordError = R.string.invalid_password)
        } else {
            loginForm.value = SuccessfulLoginFormState(isDataValid = true)
        }
    }

    fun isUserNameValid(username: String): Boolean {
        return username.isNotEmpty()
    }

    fun isPasswordValid(password: String): Boolean {
        // Counts characters, so a password of exactly 8 characters passes and one of 7 fails.
        return password.length >= 8
    }

    fun getSignInLiveData(account: String, password: String): MutableLiveData<CommonModel>{
        // Every value is a String, including login_type and channel. The JSON object therefore
        // carries "1" as quoted strings, not numbers.
        val params = HashMap<String, String>()
        params["login_type"]="1"
        params["account"]=account
        params["password"]=password
        params["channel"]="1"

        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val post2JSON = Gson().toJson(params)
        val requestBody = RequestBody.create(MEDIA_TYPE, post2JSON)
        // Observe the returned object; a reference to loginCommon taken earlier still points to
        // the previous LiveData.
        loginCommon = loginRepo.requestLogin(requestBody)
        return loginCommon
    }

}
