/*
 * Pager adapter that creates one LottiePageFragment per item and passes that item's LottiePage to
 * the fragment as its arguments.
 */
package com.dravono.apps.feature.login.welcome

import adapter.TypedFragmentStateAdapter
import androidx.fragment.app.FragmentActivity

class LottiePagerAdapter(activity: FragmentActivity) : TypedFragmentStateAdapter<LottiePageFragment>(activity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): LottiePageFragment {
        return LottiePageFragment.newInstance(items[position])
    }
}
