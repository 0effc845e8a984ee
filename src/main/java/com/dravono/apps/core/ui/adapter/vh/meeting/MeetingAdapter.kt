/*
 * Shows booked meetings in a RecyclerView. New lists are diffed with MeetingItemDiffCallback, and
 * each holder is created with the same callbacks object. On bind, each holder also gets a coloring
 * that the adapter reads from the RecyclerView's context when it is attached.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getDefaultColoring

class MeetingAdapter(
    private val callbacks: ParticipantBookedMeetingCardViewHolder.ParticipantBookedMeetingCallbacks,
) : ListAdapter<ParticipantBookedMeeting, ParticipantBookedMeetingCardViewHolder>(
    MeetingItemDiffCallback()
) {
    /**
     * Starts as all-zero colors and is replaced once the adapter is attached to a RecyclerView.
     */
    private var coloring = AppColoring(0, 0, 0)

    @SuppressLint("NotifyDataSetChanged")
    private fun setColoring(coloring: AppColoring) {
        // Coloring is not part of item diffing, so a real change must rebind every row itself; an
        // equal value returns early to avoid a needless full redraw.
        if (this.coloring == coloring) return

        this.coloring = coloring
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setColoring(recyclerView.context.getDefaultColoring())
    }

    override fun onBindViewHolder(holder: ParticipantBookedMeetingCardViewHolder, position: Int) {
        holder.bind(getItem(position), coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantBookedMeetingCardViewHolder {
        return ParticipantBookedMeetingCardViewHolder.create(parent, callbacks)
    }
}
