/*
 * Supplies the dialog's pager with one BadgeItemFragment per badge, built from the badge at that
 * position, so the page count equals the list size.
 */
package com.dravono.apps.feature.community.badge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BadgePagerAdapter(fragment: Fragment, private val badges: List<BadgeViewData>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = badges.size

    override fun createFragment(position: Int): Fragment {
        val badge = badges[position]
        return BadgeItemFragment.newInstance(badge.url, badge.code, badge.name)
    }
}
