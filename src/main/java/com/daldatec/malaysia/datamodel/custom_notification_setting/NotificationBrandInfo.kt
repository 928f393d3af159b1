/*
 * Gson-mapped brand entry for notification settings; each field keeps its empty or false default
 * when the JSON omits its key.
 */
package com.daldatec.malaysia.datamodel.custom_notification_setting

import com.google.gson.annotations.SerializedName

class NotificationBrandInfo {
	@SerializedName("code") var code : String  = ""
	@SerializedName("id") var id : String = ""
	@SerializedName("name") var name : String = ""
	@SerializedName("switch") var switch : Boolean = false
}
