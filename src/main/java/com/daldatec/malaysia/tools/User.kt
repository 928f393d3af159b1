/*
 * Keeps the signed-in member's account, password and token in SharePreManager storage, encrypting
 * each value with Crypt and the JniTools key and algorithm before saving it. Member info, card
 * number and points live only in memory on this singleton. getCommonRequestBody reads the token
 * back through getMemberToken, which decrypts with the same key and algorithm that setMemberToken
 * used.
 */
package com.daldatec.malaysia.tools

import android.content.Context
import com.google.gson.Gson
import com.daldatec.malaysia.datamodel.common.request.CommonRequestModel
import com.daldatec.malaysia.datamodel.common.request.Credential
import com.daldatec.malaysia.datamodel.member.info.InfoModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object User {
    fun getAccount(context: Context): String {
        return SharePreManager.getInstance(context).getCacheModule("account").toString()
    }

    fun setAccount(context: Context, account: String) {
        SharePreManager.getInstance(context).setCacheModule(
            "account",
            Crypt.encrypt(JniTools.aesKey, JniTools.algo, account)
        )
    }

    fun getPassword(context: Context): String {
        return SharePreManager.getInstance(context).getCacheModule("password").toString()
    }

    fun setPassword(context: Context, password: String) {
        SharePreManager.getInstance(context).setCacheModule(
            "password",
            Crypt.encrypt(JniTools.aesKey, JniTools.algo, password)
        )
    }

    fun getMemberToken(context: Context): String {
        return Crypt.decrypt(
            JniTools.aesKey, JniTools.algo,
            SharePreManager.getInstance(context).getCacheModule("member_token").toString()
        )
    }

    fun setMemberToken(context: Context, token: String) {
        SharePreManager.getInstance(context).setCacheModule(
            "member_token",
            Crypt.encrypt(JniTools.aesKey, JniTools.algo, token)
        )
    }


    fun getCommonRequestBody(context: Context): RequestBody {

        val commonRequestModel = CommonRequestModel()

        val credential = Credential()
        // The token is decrypted here, so it goes into the JSON credential in plain form.
        credential.memberAccessToken = getMemberToken(context)
        credential.deviceUuid = ""

        commonRequestModel.credential = credential
        commonRequestModel.channel = 1
        // Gson serialises the model into a JSON body typed application/json in UTF-8.
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(commonRequestModel)
        )
    }

    var memberInfo: InfoModel? = null

    /**
     * Overwrites the stored account, password and token with the encrypted form of an empty string
     * rather than removing the keys, and resets cardNumber; memberInfo and memberPoints are left
     * as they are.
     */
    fun userSignOut(context: Context) {
        setAccount(context, "")
        setPassword(context, "")
        setMemberToken(context, "")
        cardNumber = ""
    }

    var cardNumber: String =""
    

    var memberPoints: String =""

}
