/*
 * Groups PointcardGift entries read from the pointcard_gift JSON array.
 */
package com.daldatec.malaysia.datamodel.game.card.search.gift

import com.google.gson.annotations.SerializedName

data class PointcardGiftSection(
	@SerializedName("pointcard_gift")
	val pointcard_gift: List<PointcardGift>
)
