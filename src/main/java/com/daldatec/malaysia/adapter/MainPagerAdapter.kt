/*
 * Serves a fixed list of fragments as pages by position, through the activity's support fragment
 * manager.
 */
package com.daldatec.malaysia.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class MainPagerAdapter(appCompatActivity: AppCompatActivity, private var fragmentList: List<Fragment>) : BasePagerAdapter(appCompatActivity.supportFragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
