/*
 * Same RC/RM shape as the search package's Rcrm, but a distinct type in the gift package.
 */
package com.daldatec.malaysia.datamodel.game.card.search.gift

import com.google.gson.annotations.SerializedName

data class Rcrm(
	@SerializedName("RC")
	val RC: Int,
	@SerializedName("RM")
	val RM: String
)
