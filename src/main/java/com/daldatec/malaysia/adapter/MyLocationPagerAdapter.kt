/*
 * Serves a fixed list of fragments to a pager through the activity's support fragment manager,
 * with each page index mapping straight to the same index in the list.
 */
package com.daldatec.malaysia.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class MyLocationPagerAdapter(appCompatActivity: AppCompatActivity, list: List<Fragment>): BasePagerAdapter(appCompatActivity.supportFragmentManager) {

    private var fragmentList = list

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
