/*
 * Wraps the pointcard_event_list array, and Gson builds one PointCardEvent per element.
 */
package com.daldatec.malaysia.datamodel.game.card.search

import com.google.gson.annotations.SerializedName

data class Results(
	@SerializedName("pointcard_event_list")
	val pointcard_event_list: List<PointCardEvent>
)
