/*
 * Serves a fixed list of fragments by position to a pager through the activity's support fragment
 * manager, with the page count equal to the list size.
 */
package com.daldatec.malaysia.adapter.voucher

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.daldatec.malaysia.adapter.BasePagerAdapter

class VoucherPagerAdapter(appCompatActivity: AppCompatActivity,
                          private var fragmentList: List<Fragment>):
    BasePagerAdapter(appCompatActivity.supportFragmentManager) {

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size
}
