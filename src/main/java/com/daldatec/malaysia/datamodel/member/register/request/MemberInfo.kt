/*
 * Gson body of a registration under member_info, mixing snake_case, capitalised and camel-case
 * JSON keys, so each key must match the server exactly. Nullable fields are dropped from the JSON
 * while unset, but the non-null Boolean and String fields are always sent.
 */
package com.daldatec.malaysia.datamodel.member.register.request

import com.google.gson.annotations.SerializedName

class MemberInfo {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("ID_No")
    var idNo: String? = null
    @SerializedName("password")
    var password: String? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("birth_month")
    var birthMonth: String? = null
    @SerializedName("birth_year")
    var birthYear: String? = null
    /**
     * This flag is a nullable Boolean and is omitted while null, whereas the two flags below
     * default to false and are always sent.
     */
    @SerializedName("is_accept_privacy")
    var isAcceptPrivacy:Boolean? = null
    @SerializedName("is_accept_information")
    var isAcceptInformation: Boolean = false
    @SerializedName("is_accept_fb_connect")
    var isAcceptFbConnect:Boolean = false
    @SerializedName("mobile")
    var mobile: String? = null
    @SerializedName("IDType")
    @JvmField
    var IDType: String? = null
    @SerializedName("Nationality")
    var nationality: String? = null
    @SerializedName("Recommand_store")
    var recommand_store: String? = null
    @SerializedName("invoice_info")
    var invoiceInfo: String? = null
    @SerializedName("address")
    var address: Address? = null
    @SerializedName("Income")
    @JvmField
    var Income: String? = null
    @SerializedName("Marriage")
    var marriage: String? = null
    @SerializedName("Postcode")
    var postcode: String? = null


    @SerializedName("birth_day")
    var birth_day: String? = null
    @SerializedName("Work")
    @JvmField
    var Work: String? = null
    @SerializedName("ReferralCode")
    @JvmField
    var ReferralCode: String? = null
    /**
     * The JSON key here is MyferralCode, which differs from the MyReferralCode key used in the
     * update MemberInfo.
     */
    @SerializedName("MyferralCode")
    @JvmField
    var MyferralCode: String? = null
    /**
     * This is a val fixed at an empty string, so Kotlin code cannot change it and Gson always
     * sends an empty value; IsEDM below works the same way.
     */
    @SerializedName("Family_Member")
    @JvmField
    val Family_Member: String = ""



    @SerializedName("IsEDM")
    @JvmField
    val IsEDM: String = ""
}
