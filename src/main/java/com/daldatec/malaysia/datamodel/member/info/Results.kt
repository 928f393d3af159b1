/*
 * Wraps one member result from JSON: member_info nests a full MemberInfo. photo is typed Any, so
 * its runtime type follows whatever JSON value arrives.
 */
package com.daldatec.malaysia.datamodel.member.info

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("is_show_input_invite")
    val is_show_input_invite: Boolean,
    @SerializedName("member_id")
    val member_id: String,
    @SerializedName("member_info")
    val member_info: MemberInfo,
    @SerializedName("member_invite_code")
    val member_invite_code: String,
    @SerializedName("photo")
    val photo: Any
)
