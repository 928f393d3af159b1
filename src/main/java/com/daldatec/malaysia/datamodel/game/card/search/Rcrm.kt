/*
 * Holds the RC integer and RM string that Gson reads from the search response.
 */
package com.daldatec.malaysia.datamodel.game.card.search

import com.google.gson.annotations.SerializedName

data class Rcrm(
	@SerializedName("RC")
	val RC: Int,
	@SerializedName("RM")
	val RM: String
)
