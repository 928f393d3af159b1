/*
 * Callback with a click hook plus convertItem, which passes a VoucherSortAdapter.ViewHolder with
 * its CategoryCoupon and position to the implementer.
 */
package com.daldatec.malaysia.callback

import com.daldatec.malaysia.adapter.voucher.VoucherSortAdapter
import com.daldatec.malaysia.datamodel.category.search.CategoryCoupon

interface OnVoucherSortListener {
    fun onSortClicked(data: CategoryCoupon, pos: Int)
    fun convertItem(holder: VoucherSortAdapter.ViewHolder, data: CategoryCoupon, position: Int)
}
