/*
 * Renders the mixed meetings list with sticky day headers. getItemViewType maps each
 * MeetingListItem subtype to one view type. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder back and binds the item with the adapter's coloring. These
 * three methods must stay in step, because a row type added to only some of them ends in a
 * ClassCastException or the "Unknown viewType" exception. All row actions go to the single
 * MeetingsAdapterCallbacks object.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ShimmerListBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.DayHeaderBinding
import databinding.MeetingSlotBinding
import stickyheader.StickyHeaderAdapter
import ui.list.ShimmerViewHolder

class MyMeetingsAdapter(
  private val callbacks: MeetingsAdapterCallbacks,
) : StickyHeaderAdapter<MeetingListItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewItem = items[position]) {
            is MeetingWrapper -> (holder as ScheduleBookedMeetingWithConflictViewHolder).apply {
                // The separator check below reads the visibility this bind leaves, so it must run
                // after the bind.
                bindWithConflict(viewItem.meeting, coloring)
                // when the previous item is managed as a sticky header
                // then let's ensure the current ViewHolder do not display separator
                val shouldDisplaySeparator =
                    binding.headerBinding.root.isVisible && !isStickyHeaderPosition(position - 1)
                // This can only hide the separator, never show it. For example, a meeting at
                // position 4 under a sticky day header at position 3 gets true from
                // isStickyHeaderPosition(3) and loses its separator.
                binding.headerBinding.root.isVisible = shouldDisplaySeparator
            }
            // when the previous item is managed as a sticky header
            // then let's ensure the current ViewHolder do not display separator
            is MeetingSlot2 -> (holder as MeetingSlotViewHolder).apply {
                bind(viewItem, coloring)
                // Slot rows follow the same rule, using the separator visibility left by bind on
                // the line above.
                val shouldDisplaySeparator =
                    separator.isVisible && !isStickyHeaderPosition(position - 1)
                separator.isVisible = shouldDisplaySeparator
            }
            is Header -> (holder as DayHeaderViewHolder).bind(viewItem, coloring)
            is LoadingShimmerItem -> (holder as ShimmerViewHolder).showShimmer()
            is DisplayEmptySlotsItem -> (holder as DisplayEmptySlotsViewHolder).bindEmptySlots(
                viewItem.displayEmptySlots,
                coloring
            )
            is TeamMeetings -> (holder as TeamMeetingsViewHolder).bind(viewItem, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Meeting cards receive the whole callbacks object, which implements
            // ScheduledMeetingCardCallbacks.
            VIEW_TYPE_MEETING -> ScheduleBookedMeetingWithConflictViewHolder.create(
                parent,
                callbacks
            )
            VIEW_TYPE_SHIMMER -> {
                val binding = ShimmerListBinding.inflate(parent.getLayoutInflater(), parent, false)
                // The shimmer holder gets the root, the shimmer layout and the header view from
                // one inflated layout.
                ShimmerViewHolder(binding.root, binding.shimmerLayout, binding.header.root)
            }
            VIEW_TYPE_SLOT -> {
                val binding = MeetingSlotBinding.inflate(parent.getLayoutInflater(), parent, false)
                // Slot and day header holders get lambdas that forward to the matching callback,
                // so they do not depend on the callbacks interface.
                MeetingSlotViewHolder(binding) { slot: MeetingSlot2 ->
                    callbacks.onSlotClicked(slot)
                }
            }
            VIEW_TYPE_DAY_HEADER -> {
                val binding = DayHeaderBinding.inflate(parent.getLayoutInflater(), parent, false)
                DayHeaderViewHolder(binding) { day: Header ->
                    callbacks.onDayToggleClicked(day)
                }
            }
            VIEW_TYPE_DISPLAY_EMPTY_SLOTS ->
                DisplayEmptySlotsViewHolder.create(parent, callbacks)

            VIEW_TYPE_TEAM_MEETINGS -> TeamMeetingsViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * The when has no else branch, so it must cover every subtype of the sealed MeetingListItem. A
     * new subtype will not compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is MeetingWrapper -> VIEW_TYPE_MEETING
            is LoadingShimmerItem -> VIEW_TYPE_SHIMMER
            is MeetingSlot2 -> VIEW_TYPE_SLOT
            is Header -> VIEW_TYPE_DAY_HEADER
            is DisplayEmptySlotsItem -> VIEW_TYPE_DISPLAY_EMPTY_SLOTS
            is TeamMeetings -> VIEW_TYPE_TEAM_MEETINGS
        }

    /**
     * One object serves every holder: it is passed whole to the meeting, team and empty-slots
     * holders and wrapped in lambdas for slots and day headers.
     */
    interface MeetingsAdapterCallbacks : ScheduleBookedMeetingWithConflictViewHolder.ScheduledMeetingCardCallbacks,
        TeamMeetingsViewHolder.TeamMeetingsCallbacks,
        DisplayEmptySlotsViewHolder.DisplayEmptySlotsCallbacks {
        fun onSlotClicked(slot: MeetingSlot2)
        fun onDayToggleClicked(day: Header)
    }

    /**
     * Every value must be distinct, since onCreateViewHolder picks the holder by this number
     * alone.
     */
    private companion object {
        const val VIEW_TYPE_MEETING = 0
        const val VIEW_TYPE_SHIMMER = 1
        const val VIEW_TYPE_SLOT = 2
        const val VIEW_TYPE_TEAM_MEETINGS = 3
        const val VIEW_TYPE_DISPLAY_EMPTY_SLOTS = 4
        const val VIEW_TYPE_DAY_HEADER = Int.MAX_VALUE
    }
}
