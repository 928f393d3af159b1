/*
 * Gift response body, made of the current_points integer plus a list of sections, where each
 * section holds its own gift list.
 */
package com.daldatec.malaysia.datamodel.game.card.search.gift

import com.google.gson.annotations.SerializedName

data class Results(
	@SerializedName("current_points")
	val current_points: Int,
	@SerializedName("pointcard_gift_section")
	val pointcard_gift_section: List<PointcardGiftSection>
)
