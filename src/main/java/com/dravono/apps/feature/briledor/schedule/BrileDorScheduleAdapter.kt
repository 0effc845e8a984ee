/*
 * Turns a list of ScheduleRow items into a sticky-header RecyclerView list. getItemViewType maps
 * each row subtype to one of five view-type constants, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the holder back and binds the row with the inherited
 * coloring. The one Callbacks object is handed to every holder that reports user actions. Meeting
 * and session rows hide their own separator when the row just above them is a sticky header.
 */
package com.dravono.apps.feature.briledor.schedule

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.listing.ConflictSessionViewHolder
import app.ui.binding2.ShimmerPlaceholderBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

internal class BrileDorScheduleAdapter(
    private val callbacks: BrileDorScheduleAdapter.Callbacks
) : StickyHeaderAdapter<ScheduleRow, RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_ROW_VIEW_TYPE = 0
        private const val ITEM_SHIMMER_VIEW_TYPE = 1
        private const val MEETING_SCHEDULE_CARD_VIEW_TYPE = 2
        private const val PAST_EVENT_FILTER_VIEW_TYPE = 3
        /**
         * Kept far from the small row constants 0 to 3 so the header type never collides with a
         * row type.
         */
        private const val HEADER_VIEW_TYPE = Int.MAX_VALUE
    }

    /**
     * Joins the three holder callback interfaces so one object can be passed to every holder's
     * create.
     */
    interface Callbacks :
        ScheduleBookedMeetingWithConflictViewHolder.ScheduledMeetingCardCallbacks,
        ConflictSessionViewHolder.ConflictSessionCallbacks,
        PastMeetingToggleViewHolder.Callbacks

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below only holds because getItemViewType maps the same subtype to the matching
        // holder type; a mismatch would throw ClassCastException.
        when (val item = items[position]) {
            is PastMeetingToggle -> {
                val vh = holder as PastMeetingToggleViewHolder
                vh.bind(item, coloring)
            }

            is MeetingWithConflictStatusWrapper -> {
                val vh = holder as ScheduleBookedMeetingWithConflictViewHolder
                vh.bindWithConflict(item.meetingWithConflictStatus, coloring)
                val separator = vh.binding.headerBinding.root
                // The separator stays visible only if the holder already showed it and the
                // previous position is not a sticky header, so at position 5 with a header at 4 it
                // is hidden.
                separator.isVisible = separator.isVisible && !isStickyHeaderPosition(position - 1)
            }

            is SessionWithConflictStatusWrapper -> {
                val vh = holder as ConflictSessionViewHolder
                vh.bindSession(item.sessionWithConflictStatus, coloring)
                vh.separatorView.isVisible = vh.separatorView.isVisible && !isStickyHeaderPosition(position - 1)
            }

            is ScheduleHeaderItem -> {
                val vh = holder as TextHeaderViewHolder
                vh.bind(item, coloring)
            }

            // ShimmerRow is an object, so it is matched by equality rather than by an is check.
            ShimmerRow -> {
                val vh = holder as ShimmerViewHolder
                vh.showShimmer()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType not produced by getItemViewType throws IllegalArgumentException.
        return when (viewType) {
            ITEM_ROW_VIEW_TYPE -> ConflictSessionViewHolder.create(parent, callbacks)
            ITEM_SHIMMER_VIEW_TYPE -> {
                val shimmerPlaceholderBinding = ShimmerPlaceholderBinding
                    .inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(
                    root = shimmerPlaceholderBinding.root,
                    shimmer = shimmerPlaceholderBinding.shimmerLayout,
                    null
                )
            }

            MEETING_SCHEDULE_CARD_VIEW_TYPE -> ScheduleBookedMeetingWithConflictViewHolder.create(
                parent,
                callbacks
            )

            PAST_EVENT_FILTER_VIEW_TYPE -> PastMeetingToggleViewHolder.create(parent, callbacks)
            HEADER_VIEW_TYPE -> TextHeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed ScheduleRow, so a new row subtype will not
        // compile until it gets a view type here.
        return when (items[position]) {
            is MeetingWithConflictStatusWrapper -> MEETING_SCHEDULE_CARD_VIEW_TYPE
            is PastMeetingToggle -> PAST_EVENT_FILTER_VIEW_TYPE
            is SessionWithConflictStatusWrapper -> ITEM_ROW_VIEW_TYPE
            is ScheduleHeaderItem -> HEADER_VIEW_TYPE
            ShimmerRow -> ITEM_SHIMMER_VIEW_TYPE
        }
    }
}
