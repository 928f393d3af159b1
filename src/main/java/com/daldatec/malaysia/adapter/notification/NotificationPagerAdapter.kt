/*
 * Hands a pager the fragments of a fixed list by position, using the given activity's support
 * FragmentManager.
 */
package com.daldatec.malaysia.adapter.notification

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.daldatec.malaysia.adapter.BasePagerAdapter

class NotificationPagerAdapter : BasePagerAdapter {

    private var fragmentList: List<Fragment>


    constructor(appCompatActivity: AppCompatActivity, list: List<Fragment>) : super(appCompatActivity.getSupportFragmentManager()) {
        fragmentList = list
    }


    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragmentList.get(position)
    }


    override fun getCount(): Int {
        return fragmentList.size;
    }
}
