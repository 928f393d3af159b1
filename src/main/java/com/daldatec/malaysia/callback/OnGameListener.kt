/*
 * Callback with two click hooks, each receiving the same AllGameListModel item and its position.
 */
package com.daldatec.malaysia.callback

import com.daldatec.malaysia.datamodel.game.AllGameListModel

interface OnGameListener {

    fun onGameClicked(data: AllGameListModel, pos: Int)
    fun onPointCardClicked(data: AllGameListModel, pos: Int)
}
