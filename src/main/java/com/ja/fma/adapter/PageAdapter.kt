/*
 * Serves a fixed list of fragments to a ViewPager2: position indexes the list directly, and the
 * page count is the list's size.
 */
package com.ja.fma.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter (fragmentActivity: FragmentActivity, private val fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity){

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
