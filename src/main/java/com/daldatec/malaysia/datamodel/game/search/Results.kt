/*
 * Gson model for a game search response, holding the parsed game_list array.
 */
package com.daldatec.malaysia.datamodel.game.search

import com.google.gson.annotations.SerializedName

data class Results(
        @SerializedName("game_list")
        val game_list: List<Game>)
