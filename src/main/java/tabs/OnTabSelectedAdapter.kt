package tabs

import com.google.android.material.tabs.TabLayout

/**
 * Written from its caller (the scan switcher): a tab listener whose callbacks do nothing, so a
 * subclass overrides only those it needs.
 */
abstract class OnTabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
