/*
 * Gson body of a member update under member_info, with camel-case Kotlin names mapped to the
 * server's mixed-case keys. Unset nullable fields are left out of the JSON, while the Booleans and
 * the brand list are always written.
 */
package com.daldatec.malaysia.datamodel.member.update.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MemberInfo {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("Marriage")
    var marriage: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("ID_No")
    var idNo: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("birth_month")
    var birthMonth: String? = null

    @SerializedName("birth_year")
    var birthYear: String? = null

    @SerializedName("birth_day")
    var birthDay: String? = null

    @SerializedName("is_accept_information")
    var isAcceptInformation: Boolean = false

    /**
     * IsEDM is a Boolean here, whereas the registration MemberInfo sends it as a String.
     */
    @SerializedName("IsEDM")
    var isIsEDM: Boolean = false

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("IDType")
    var iDType: String? = null

    @SerializedName("Nationality")
    var nationality: String? = null

    @SerializedName("Recommand_store")
    var recommandStore: String? = null

    @SerializedName("address")
    var address: Address? = null

    @SerializedName("invoice_info")
    var invoiceInfo: String? = null

    @SerializedName("Income")
    var income: String? = null

    @SerializedName("Postcode")
    var postcode: String? = null

    @SerializedName("Work")
    var work: String? = null

    /**
     * Ward has no counterpart in the registration MemberInfo.
     */
    @SerializedName("Ward")
    var ward: String? = null

    @SerializedName("ReferralCode")
    var referralCode: String? = null

    @SerializedName("MyReferralCode")
    var myReferralCode: String? = null

    @SerializedName("password")
    var password: String? = null

    /**
     * This defaults to an empty list, so Gson sends [] unless brands are assigned.
     */
    @SerializedName("love_brand")
    var love_brand : List<String> = ArrayList()
}
