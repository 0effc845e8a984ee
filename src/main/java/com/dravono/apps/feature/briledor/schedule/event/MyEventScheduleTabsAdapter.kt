/*
 * Supplies one page fragment per tab in the adapter's current list, mapping each tab to its
 * schedule or meetings fragment for the event id given at construction. Item ids come from a hash
 * of the tab's string form, not its position, and containsItem checks the same ids against the
 * current list, so the two stay consistent.
 */
package com.dravono.apps.feature.briledor.schedule.event

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import briledor.VisitsTab
import ui.list.BaseFragmentListAdapter

class MyEventScheduleTabsAdapter(
    fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    private val eventId: String
) : BaseFragmentListAdapter<VisitsTab>(fragmentManager, viewLifecycle) {

    private fun getTab(position: Int): VisitsTab = currentList[position]

    override fun createFragment(position: Int): Fragment = when (getTab(position)) {
        VisitsTab.MySchedule -> MyScheduleFragment.newInstance(ContentContext.Event(eventId))
        VisitsTab.MyMeeting -> MyMeetingsFragment.newInstance(eventId)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Positions outside the list give RecyclerView.NO_ID instead of throwing.
     */
    override fun getItemId(position: Int): Long {
        return currentList
            .getOrNull(position)
            ?.let { getTabItemId(it) }
            ?: RecyclerView.NO_ID
    }

    private fun getTabItemId(tab: VisitsTab): Long {
        return tab.toString().stableHash()
    }

    override fun containsItem(itemId: Long): Boolean = currentList
        .any { itemId == getTabItemId(it) }
}
