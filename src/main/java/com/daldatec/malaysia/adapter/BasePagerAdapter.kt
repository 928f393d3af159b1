/*
 * Tracks which page a ViewPager last made primary. setPrimaryItem records its position and, when
 * the object is a Fragment, that fragment too, so subclasses can reach the visible page.
 */
package com.daldatec.malaysia.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class BasePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: Fragment? = null

    var currentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        currentPosition = position
        if (obj is Fragment) {
            currentFragment = obj
        }
    }
}
