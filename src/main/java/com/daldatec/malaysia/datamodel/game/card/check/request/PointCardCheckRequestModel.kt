/*
 * Gson-mapped request body for a point-card check, holding channel, credential, pointcard_event_id
 * and QR code; credential and qRCode start as null.
 */
package com.daldatec.malaysia.datamodel.game.card.check.request

import com.google.gson.annotations.SerializedName
import com.daldatec.malaysia.datamodel.common.request.Credential

class PointCardCheckRequestModel {
	@SerializedName("channel")
	var channel: Int = 0

	@SerializedName("credential")
	var credential: Credential? = null

	@SerializedName("pointcard_event_id")
	var pointcard_event_id: Int = 0

	@SerializedName("qRCode")
	var qRCode: String? = null

}
